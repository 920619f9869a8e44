/*
 * Mixin accessor for AddLootAction's private entries array; remap is off, so the field name is
 * matched as written.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.core.LootEntry;
import com.almostreliable.lootjs.loot.action.AddLootAction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the entries of LootJS's AddLootAction.
 */
@Mixin(value = AddLootAction.class, remap = false)
public interface AddLootActionAccessor {
    /**
     * The action's own array is returned, not a copy.
     */
    @Accessor("entries")
    LootEntry[] getEntries();
}
