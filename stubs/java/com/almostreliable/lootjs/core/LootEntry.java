// Stand-in for LootJS's LootEntry.
package com.almostreliable.lootjs.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootEntry {
    private final Generator generator;
    private final List<LootItemFunction> postModifications = new ArrayList<>();
    private final List<ILootCondition> conditions = new ArrayList<>();
    private int weight = 1;

    public LootEntry(ItemStack item) {
        this(new ItemGenerator(item));
    }

    public LootEntry(Generator generator) {
        this.generator = generator;
    }

    public int getWeight() {
        return weight;
    }

    public LootEntry withWeight(int weight) {
        this.weight = weight;
        return this;
    }

    public LootEntry addFunction(LootItemFunction function) {
        postModifications.add(function);
        return this;
    }

    public LootEntry addCondition(ILootCondition condition) {
        conditions.add(condition);
        return this;
    }

    public interface Generator {
    }

    public record ItemGenerator(ItemStack item) implements Generator {
    }

    public record RandomIngredientGenerator(Ingredient ingredient) implements Generator {
    }
}
