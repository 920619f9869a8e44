/*
 * Mixin accessor for WrappedDamageSourceCondition's vanilla predicate and its extra source names,
 * remap off.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.loot.condition.WrappedDamageSourceCondition;

import net.minecraft.advancements.critereon.DamageSourcePredicate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the predicate and source names of LootJS's WrappedDamageSourceCondition.
 */
@Mixin(value = WrappedDamageSourceCondition.class, remap = false)
public interface WrappedDamageSourceConditionAccessor {
    @Accessor("predicate")
    DamageSourcePredicate getPredicate();

    /**
     * The tests expect these names after the predicate's text, in parentheses and in array order,
     * as (inFire, lava).
     */
    @Accessor("sourceNames")
    String[] getSourceNames();
}
