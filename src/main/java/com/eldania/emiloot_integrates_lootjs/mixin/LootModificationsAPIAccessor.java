package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.LootModificationsAPI;
import com.almostreliable.lootjs.core.ILootAction;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the modifications that LootJS scripts registered, which LootModificationsAPI keeps without
 * a getter.
 */
@Mixin(value = LootModificationsAPI.class, remap = false)
public interface LootModificationsAPIAccessor {
    /**
     * Mixin replaces this body for the static field, so the AssertionError shows only when the
     * mixin was not applied.
     */
    @Accessor("actions")
    static List<ILootAction> getActions() {
        throw new AssertionError();
    }
}
