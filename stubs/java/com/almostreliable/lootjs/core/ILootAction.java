// Stand-in for LootJS's ILootAction.
package com.almostreliable.lootjs.core;

public interface ILootAction extends ILootHandler {
}
