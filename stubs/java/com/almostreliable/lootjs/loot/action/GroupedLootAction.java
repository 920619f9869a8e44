// Stand-in for LootJS's GroupedLootAction.
package com.almostreliable.lootjs.loot.action;

import com.almostreliable.lootjs.core.ILootHandler;

import java.util.Collection;

public class GroupedLootAction extends CompositeLootAction {
    public GroupedLootAction(Collection<ILootHandler> handlers) {
        super(handlers);
    }
}
