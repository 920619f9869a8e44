package com.eldania.emiloot_integrates_lootjs.converter.condition;

import com.almostreliable.lootjs.loot.condition.IExtendedLootCondition;

import fzzyhmstrs.emi_loot.util.TextKey;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * Implementations receive the stack the condition guards, and may return an empty list to show no
 * text.
 */
@FunctionalInterface
public interface LootJSConditionParser<T extends IExtendedLootCondition> {

    /**
     * Parses the given condition and returns a list of TextKeys
     * representing the condition as text
     */
    List<TextKey> parse(T condition, ItemStack stack);
}
