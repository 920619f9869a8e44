// Stand-in for LootJS's MatchEquipmentSlot condition.
package com.almostreliable.lootjs.loot.condition;

import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class MatchEquipmentSlot implements IExtendedLootCondition {
    private final EquipmentSlot slot;

    /**
     * The predicate is ignored here, while LootJS's MatchEquipmentSlot keeps it to test the slot's
     * item.
     */
    public MatchEquipmentSlot(EquipmentSlot slot, Predicate<ItemStack> predicate) {
        this.slot = slot;
    }
}
