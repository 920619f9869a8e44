// Stand-in for LootJS's LootItemFunctionWrapperAction.
package com.almostreliable.lootjs.loot.action;

import com.almostreliable.lootjs.core.ILootAction;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootItemFunctionWrapperAction implements ILootAction {
    private final LootItemFunction lootItemFunction;

    public LootItemFunctionWrapperAction(LootItemFunction lootItemFunction) {
        this.lootItemFunction = lootItemFunction;
    }

    public LootItemFunction getLootItemFunction() {
        return lootItemFunction;
    }
}
