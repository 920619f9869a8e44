package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.core.ILootHandler;
import com.almostreliable.lootjs.loot.action.CompositeLootAction;

import java.util.Collection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the handlers of LootJS's CompositeLootAction, and so of every modification and group.
 */
@Mixin(value = CompositeLootAction.class, remap = false)
public interface CompositeLootActionAccessor {
    /**
     * The field name is taken as written, so a rename in CompositeLootAction stops this mixin from
     * applying.
     */
    @Accessor("handlers")
    Collection<ILootHandler> getHandlers();
}
