// Stand-in for LootJS's ILootCondition.
package com.almostreliable.lootjs.core;

public interface ILootCondition extends ILootHandler {
}
