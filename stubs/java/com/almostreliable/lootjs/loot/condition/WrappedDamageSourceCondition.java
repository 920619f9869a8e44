// Stand-in for LootJS's WrappedDamageSourceCondition.
package com.almostreliable.lootjs.loot.condition;

import net.minecraft.advancements.critereon.DamageSourcePredicate;

public class WrappedDamageSourceCondition implements IExtendedLootCondition {
    private final DamageSourcePredicate predicate;
    private final String[] sourceNames;

    public WrappedDamageSourceCondition(DamageSourcePredicate predicate, String[] sourceNames) {
        this.predicate = predicate;
        this.sourceNames = sourceNames;
    }
}
