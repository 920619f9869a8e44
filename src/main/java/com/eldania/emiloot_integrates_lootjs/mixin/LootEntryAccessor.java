/*
 * Mixin accessor for a LootJS entry's generator, its own conditions and its post-modification
 * functions, remap off; LootEntryConverter reads all three.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.core.ILootCondition;
import com.almostreliable.lootjs.core.LootEntry;

import java.util.List;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the generator, conditions and post-modifications of LootJS's LootEntry.
 */
@Mixin(value = LootEntry.class, remap = false)
public interface LootEntryAccessor {
    /**
     * Only ItemGenerator and RandomIngredientGenerator give stacks in the converter; any other
     * generator gives no items.
     */
    @Accessor("generator")
    LootEntry.Generator getGenerator();

    /**
     * These are the entry's own lists: the converter copies them in after the modification's
     * conditions and functions rather than adding to them.
     */
    @Accessor("conditions")
    List<ILootCondition> getConditions();

    @Accessor("postModifications")
    List<LootItemFunction> getPostModifications();
}
