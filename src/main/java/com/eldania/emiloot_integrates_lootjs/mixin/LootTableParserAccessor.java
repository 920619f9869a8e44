/*
 * Mixin accessor and invoker on EMI Loot's LootTableParser, with remap off so names are matched as
 * written. The static getters return the parser's own sender maps, so a sender put into one of
 * them is the one EMI Loot later sends. The invoker calls parseLootFunction, which
 * LootEntryConverter uses to turn each function into text, extra conditions and an updated stack.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import fzzyhmstrs.emi_loot.parser.LootTableParser;
import fzzyhmstrs.emi_loot.server.BlockLootTableSender;
import fzzyhmstrs.emi_loot.server.ChestLootTableSender;
import fzzyhmstrs.emi_loot.server.GameplayLootTableSender;
import fzzyhmstrs.emi_loot.server.MobLootTableSender;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Reaches EMI Loot's sender maps, keyed by loot table id, and its package-private function
 * parser.
 */
@Mixin(value = LootTableParser.class, remap = false)
public interface LootTableParserAccessor {
    @Accessor("mobSenders")
    static Map<ResourceLocation, MobLootTableSender> getMobSenders() {
        // Mixin replaces these bodies when it applies; the throw runs only if it did not.
        throw new AssertionError();
    }

    @Accessor("blockSenders")
    static Map<ResourceLocation, BlockLootTableSender> getBlockSenders() {
        throw new AssertionError();
    }

    @Accessor("chestSenders")
    static Map<ResourceLocation, ChestLootTableSender> getChestSenders() {
        throw new AssertionError();
    }

    @Accessor("gameplaySenders")
    static Map<ResourceLocation, GameplayLootTableSender> getGameplaySenders() {
        throw new AssertionError();
    }

    /**
     * LootEntryConverter calls this with false; a result with an empty stack leaves the
     * converter's shown stack as it was.
     */
    @Invoker("parseLootFunction")
    static LootTableParser.LootFunctionResult invokeParseLootFunction(LootItemFunction function, ItemStack stack, boolean parentIsAlternative) {
        throw new AssertionError();
    }
}
