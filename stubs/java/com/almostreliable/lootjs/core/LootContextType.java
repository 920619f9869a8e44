// Stand-in for LootJS's LootContextType.
package com.almostreliable.lootjs.core;

public enum LootContextType {
    UNKNOWN, BLOCK, ENTITY, CHEST, FISHING, GIFT, PIGLIN_BARTER, ADVANCEMENT_ENTITY, ADVANCEMENT_REWARD
}
