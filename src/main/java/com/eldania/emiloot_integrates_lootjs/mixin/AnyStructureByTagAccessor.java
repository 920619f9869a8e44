/*
 * Mixin accessor for the tag held by AnyStructure's ByTag locator, remap off.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.loot.condition.AnyStructure;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the tag of LootJS's AnyStructure.ByTag locator.
 */
@Mixin(value = AnyStructure.ByTag.class, remap = false)
public interface AnyStructureByTagAccessor {
    /**
     * The tests expect the tag shown with a '#', as #minecraft:village, where a ById key shows
     * without it.
     */
    @Accessor("tag")
    TagKey<Structure> getTag();
}
