/*
 * Mixin accessor for the FluidPredicate that MatchFluid holds, remap off.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.loot.condition.MatchFluid;

import net.minecraft.advancements.critereon.FluidPredicate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the fluid predicate of LootJS's MatchFluid condition.
 */
@Mixin(value = MatchFluid.class, remap = false)
public interface MatchFluidAccessor {
    /**
     * The tests expect a water predicate as a location text, fluid(minecraft:water).
     */
    @Accessor("predicate")
    FluidPredicate getPredicate();
}
