/*
 * Mixin accessor for ContainsLootCondition's exact flag, remap off.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.loot.condition.ContainsLootCondition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads whether LootJS's ContainsLootCondition matches exactly.
 */
@Mixin(value = ContainsLootCondition.class, remap = false)
public interface ContainsLootConditionAccessor {
    /**
     * The tests expect true as contains_loot_exact and false as contains_loot_any.
     */
    @Accessor("exact")
    boolean isExact();
}
