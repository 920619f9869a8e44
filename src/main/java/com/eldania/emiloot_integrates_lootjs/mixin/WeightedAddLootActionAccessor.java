/*
 * Mixin accessor for WeightedAddLootAction's entries, which sit in a weighted list rather than an
 * array as in AddLootAction; remap off.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.core.LootEntry;
import com.almostreliable.lootjs.loot.action.WeightedAddLootAction;

import net.minecraft.util.random.SimpleWeightedRandomList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the weighted entries of LootJS's WeightedAddLootAction.
 */
@Mixin(value = WeightedAddLootAction.class, remap = false)
public interface WeightedAddLootActionAccessor {
    /**
     * The tests expect each entry listed with its own weight, as 3 for one entry and the default 1
     * for the other.
     */
    @Accessor("weightedRandomList")
    SimpleWeightedRandomList<LootEntry> getWeightedRandomList();
}
