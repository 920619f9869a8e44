// Stand-in for LootJS's LootModificationByTable: a modification of the tables its filters match.
package com.almostreliable.lootjs.core;

import com.almostreliable.lootjs.filters.ResourceLocationFilter;

import java.util.List;

public class LootModificationByTable extends AbstractLootModification {
    public final ResourceLocationFilter[] filters;

    public LootModificationByTable(String name, ResourceLocationFilter[] filters, List<ILootHandler> handlers) {
        super(name, handlers);
        this.filters = filters;
    }
}
