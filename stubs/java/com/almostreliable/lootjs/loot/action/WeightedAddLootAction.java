// Stand-in for LootJS's WeightedAddLootAction.
package com.almostreliable.lootjs.loot.action;

import com.almostreliable.lootjs.core.ILootAction;
import com.almostreliable.lootjs.core.LootEntry;

import java.util.Arrays;

import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.random.WeightedEntry;

public class WeightedAddLootAction implements ILootAction {
    private final SimpleWeightedRandomList<LootEntry> weightedRandomList;

    public WeightedAddLootAction(LootEntry[] entries) {
        this.weightedRandomList = new SimpleWeightedRandomList<>(
            Arrays.stream(entries).map(e -> new WeightedEntry.Wrapper<>(e, e.getWeight())).toList());
    }
}
