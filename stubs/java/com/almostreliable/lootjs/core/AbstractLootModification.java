// Stand-in for LootJS's AbstractLootModification: a named modification of loot tables.
package com.almostreliable.lootjs.core;

import com.almostreliable.lootjs.loot.action.CompositeLootAction;

import java.util.List;

public abstract class AbstractLootModification extends CompositeLootAction {
    private final String name;

    public AbstractLootModification(String name, List<ILootHandler> handlers) {
        super(handlers);
        this.name = name;
    }
}
