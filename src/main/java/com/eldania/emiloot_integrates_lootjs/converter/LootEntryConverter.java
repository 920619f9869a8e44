package com.eldania.emiloot_integrates_lootjs.converter;

import com.almostreliable.lootjs.core.ILootCondition;
import com.almostreliable.lootjs.core.LootEntry;
import com.almostreliable.lootjs.loot.condition.IExtendedLootCondition;
import com.eldania.emiloot_integrates_lootjs.converter.condition.LootJSConditionParserRegistry;
import com.eldania.emiloot_integrates_lootjs.mixin.LootEntryAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.LootTableParserAccessor;

import fzzyhmstrs.emi_loot.parser.LootTableParser;
import fzzyhmstrs.emi_loot.util.TextKey;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Turns a LootJS loot entry into EMI Loot item entries, one for each stack it can drop, with the
 * conditions and functions of its modification and its own as text.
 */
public class LootEntryConverter {

    /**
     * Generators other than a single item or an ingredient give no result.
     */
    public static List<LootTableParser.ItemEntryResult> convert(LootEntry entry, List<ILootCondition> modConditions, List<LootItemFunction> modFunctions) {
        // The cast holds only once the LootEntryAccessor mixin is applied to LootEntry.
        LootEntryAccessor accessor = (LootEntryAccessor) entry;
        List<ItemStack> stacks = new ArrayList<>();
        if (accessor.getGenerator() instanceof LootEntry.ItemGenerator itemGenerator) {
            stacks.add(itemGenerator.item());
        } else if (accessor.getGenerator() instanceof LootEntry.RandomIngredientGenerator ingredientGenerator) {
            // Every stack of the ingredient becomes its own result, so an ingredient with two
            // stacks gives two.
            stacks.addAll(List.of(ingredientGenerator.ingredient().m_43908_()));
        }

        // The modification's conditions and functions come before the entry's own.
        List<ILootCondition> conditions = new ArrayList<>(modConditions);
        // Adding to copies leaves the caller's modConditions and modFunctions unchanged.
        conditions.addAll(accessor.getConditions());
        List<LootItemFunction> functions = new ArrayList<>(modFunctions);
        functions.addAll(accessor.getPostModifications());

        List<LootTableParser.ItemEntryResult> results = new ArrayList<>();
        for (ItemStack stack : stacks) {
            // Texts are built afresh for each stack, since condition parsers receive the stack.
            List<TextKey> conditionTexts = new ArrayList<>();
            List<TextKey> functionTexts = new ArrayList<>();
            for (ILootCondition condition : conditions) {
                // Extended conditions are checked first, so one that is also a LootItemCondition
                // goes to the registry. A condition of neither kind adds no text.
                if (condition instanceof IExtendedLootCondition extended) {
                    conditionTexts.addAll(LootJSConditionParserRegistry.parse(extended, stack));
                } else if (condition instanceof LootItemCondition vanilla) {
                    for (LootTableParser.LootConditionResult result : LootTableParser.parseLootCondition(vanilla, stack, false)) {
                        conditionTexts.add(result.text());
                    }
                }
            }
            // Each function sees the stack as the functions before it left it; a copy keeps the
            // entry's own stack unchanged.
            ItemStack shown = stack.m_41777_();
            for (LootItemFunction function : functions) {
                LootTableParser.LootFunctionResult result = LootTableParserAccessor.invokeParseLootFunction(function, shown, false);
                functionTexts.add(result.text());
                // Conditions that a function brings are listed with the entry's conditions, not
                // with its functions.
                conditionTexts.addAll(result.conditions());
                // A stack that fails m_41619_ is not taken, so the stack from the previous
                // function stays shown.
                if (!result.stack().m_41619_()) {
                    shown = result.stack();
                }
            }
            // Every result carries the entry's whole weight. An entry of weight 1 whose ingredient
            // has two stacks gives two results of weight 1 each.
            results.add(new LootTableParser.ItemEntryResult(shown, entry.getWeight(), conditionTexts, functionTexts));
        }
        return results;
    }
}
