// Stand-in for LootJS's MatchKillerDistance condition.
package com.almostreliable.lootjs.loot.condition;

import net.minecraft.advancements.critereon.DistancePredicate;

public class MatchKillerDistance implements IExtendedLootCondition {
    private final DistancePredicate predicate;

    public MatchKillerDistance(DistancePredicate predicate) {
        this.predicate = predicate;
    }
}
