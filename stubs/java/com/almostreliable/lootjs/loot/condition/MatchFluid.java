// Stand-in for LootJS's MatchFluid condition.
package com.almostreliable.lootjs.loot.condition;

import net.minecraft.advancements.critereon.FluidPredicate;

public class MatchFluid implements IExtendedLootCondition {
    private final FluidPredicate predicate;

    public MatchFluid(FluidPredicate predicate) {
        this.predicate = predicate;
    }
}
