/*
 * Mixin accessor for LootModificationByType's private types list, which has no getter, remap off.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.core.LootContextType;
import com.almostreliable.lootjs.core.LootModificationByType;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the loot context types of LootJS's LootModificationByType.
 */
@Mixin(value = LootModificationByType.class, remap = false)
public interface LootModificationByTypeAccessor {
    /**
     * The tests expect ENTITY, BLOCK, CHEST and FISHING to reach their tables, and UNKNOWN to
     * reach none.
     */
    @Accessor("types")
    List<LootContextType> getTypes();
}
