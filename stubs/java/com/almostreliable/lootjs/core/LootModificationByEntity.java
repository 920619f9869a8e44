// Stand-in for LootJS's LootModificationByEntity.
package com.almostreliable.lootjs.core;

import com.almostreliable.lootjs.loot.action.CompositeLootAction;

import java.util.HashSet;
import java.util.List;

import net.minecraft.world.entity.EntityType;

public class LootModificationByEntity extends CompositeLootAction {
    public final HashSet<EntityType<?>> entities;

    /**
     * Name is dropped here; LootJS stores it.
     */
    public LootModificationByEntity(String name, HashSet<EntityType<?>> entities, List<ILootHandler> handlers) {
        super(handlers);
        this.entities = entities;
    }
}
