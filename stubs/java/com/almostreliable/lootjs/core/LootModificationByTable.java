// Stand-in for LootJS's LootModificationByTable.
package com.almostreliable.lootjs.core;

import com.almostreliable.lootjs.filters.ResourceLocationFilter;
import com.almostreliable.lootjs.loot.action.CompositeLootAction;

import java.util.List;

public class LootModificationByTable extends CompositeLootAction {
    public final ResourceLocationFilter[] filters;

    /**
     * Name is dropped here; LootJS stores it.
     */
    public LootModificationByTable(String name, ResourceLocationFilter[] filters, List<ILootHandler> handlers) {
        super(handlers);
        this.filters = filters;
    }
}
