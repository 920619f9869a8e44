/*
 * Mixin accessor for MatchEquipmentSlot's slot, remap off.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.loot.condition.MatchEquipmentSlot;

import net.minecraft.world.entity.EquipmentSlot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the slot of LootJS's MatchEquipmentSlot condition.
 */
@Mixin(value = MatchEquipmentSlot.class, remap = false)
public interface MatchEquipmentSlotAccessor {
    /**
     * The tests expect HEAD to show as equipment_slot.head inside an entity predicate.
     */
    @Accessor("slot")
    EquipmentSlot getSlot();
}
