// Stand-in for LootJS's LootModificationByType: a modification of every table of some kinds.
package com.almostreliable.lootjs.core;

import java.util.List;

public class LootModificationByType extends AbstractLootModification {
    private final List<LootContextType> types;

    public LootModificationByType(String name, List<LootContextType> types, List<ILootHandler> handlers) {
        super(name, handlers);
        this.types = types;
    }
}
