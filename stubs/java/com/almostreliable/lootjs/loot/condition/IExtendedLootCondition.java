// Stand-in for LootJS's IExtendedLootCondition.
package com.almostreliable.lootjs.loot.condition;

import com.almostreliable.lootjs.core.ILootCondition;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * These stub conditions only hold their arguments and check nothing, unlike LootJS, where each one
 * tests the loot context.
 */
public interface IExtendedLootCondition extends ILootCondition, LootItemCondition {
}
