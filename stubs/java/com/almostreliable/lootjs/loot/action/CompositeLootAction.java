// Stand-in for LootJS's CompositeLootAction.
package com.almostreliable.lootjs.loot.action;

import com.almostreliable.lootjs.core.ILootAction;
import com.almostreliable.lootjs.core.ILootHandler;

import java.util.ArrayList;
import java.util.Collection;

public class CompositeLootAction implements ILootAction {
    protected final Collection<ILootHandler> handlers;

    public CompositeLootAction(Collection<ILootHandler> handlers) {
        this.handlers = new ArrayList<>(handlers);
    }
}
