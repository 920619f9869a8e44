// Stand-in for LootJS's IsLightLevel condition.
package com.almostreliable.lootjs.loot.condition;

public class IsLightLevel implements IExtendedLootCondition {
    private final int min;
    private final int max;

    public IsLightLevel(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
