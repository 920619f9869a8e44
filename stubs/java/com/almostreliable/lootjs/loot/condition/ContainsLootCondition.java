// Stand-in for LootJS's ContainsLootCondition.
package com.almostreliable.lootjs.loot.condition;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class ContainsLootCondition implements IExtendedLootCondition {
    private final boolean exact;

    /**
     * The predicate is ignored here, while LootJS's ContainsLootCondition keeps it to test the
     * loot.
     */
    public ContainsLootCondition(Predicate<ItemStack> predicate, boolean exact) {
        this.exact = exact;
    }
}
