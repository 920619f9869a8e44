// Stand-in for LootJS's LootModificationByType.
package com.almostreliable.lootjs.core;

import com.almostreliable.lootjs.loot.action.CompositeLootAction;

import java.util.List;

public class LootModificationByType extends CompositeLootAction {
    private final List<LootContextType> types;

    /**
     * Name is dropped here; LootJS stores it.
     */
    public LootModificationByType(String name, List<LootContextType> types, List<ILootHandler> handlers) {
        super(handlers);
        this.types = types;
    }
}
