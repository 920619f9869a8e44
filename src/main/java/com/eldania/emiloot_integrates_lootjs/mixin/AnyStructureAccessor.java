/*
 * Mixin accessor for AnyStructure's list of structure locators, remap off.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.loot.condition.AnyStructure;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the structure locators of LootJS's AnyStructure condition.
 */
@Mixin(value = AnyStructure.class, remap = false)
public interface AnyStructureAccessor {
    /**
     * The tests build ById and ByTag locators; a ByTag locator's tag is read through
     * AnyStructureByTagAccessor.
     */
    @Accessor("structureLocators")
    List<AnyStructure.StructureLocator> getStructureLocators();
}
