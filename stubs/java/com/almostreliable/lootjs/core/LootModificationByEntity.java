// Stand-in for LootJS's LootModificationByEntity: a modification of entities' loot.
package com.almostreliable.lootjs.core;

import java.util.HashSet;
import java.util.List;

import net.minecraft.world.entity.EntityType;

public class LootModificationByEntity extends AbstractLootModification {
    public final HashSet<EntityType<?>> entities;

    public LootModificationByEntity(String name, HashSet<EntityType<?>> entities, List<ILootHandler> handlers) {
        super(name, handlers);
        this.entities = entities;
    }
}
