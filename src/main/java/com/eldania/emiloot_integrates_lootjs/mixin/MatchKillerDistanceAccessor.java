/*
 * Mixin accessor for the DistancePredicate that MatchKillerDistance holds, remap off.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.loot.condition.MatchKillerDistance;

import net.minecraft.advancements.critereon.DistancePredicate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the distance predicate of LootJS's MatchKillerDistance condition.
 */
@Mixin(value = MatchKillerDistance.class, remap = false)
public interface MatchKillerDistanceAccessor {
    /**
     * The tests expect its text under the killer entity rather than this entity.
     */
    @Accessor("predicate")
    DistancePredicate getPredicate();
}
