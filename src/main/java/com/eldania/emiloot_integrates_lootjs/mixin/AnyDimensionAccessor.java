/*
 * Mixin accessor for AnyDimension's dimensions array, remap off; the parser tests expect one
 * dimension shown alone and several joined under any_of.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.loot.condition.AnyDimension;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the dimensions of LootJS's AnyDimension condition.
 */
@Mixin(value = AnyDimension.class, remap = false)
public interface AnyDimensionAccessor {
    @Accessor("dimensions")
    ResourceLocation[] getDimensions();
}
