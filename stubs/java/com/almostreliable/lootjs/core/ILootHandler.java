// Stand-in for LootJS's ILootHandler.
package com.almostreliable.lootjs.core;

public interface ILootHandler {
}
