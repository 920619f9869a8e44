// Stand-in for LootJS's AddLootAction.
package com.almostreliable.lootjs.loot.action;

import com.almostreliable.lootjs.core.ILootAction;
import com.almostreliable.lootjs.core.LootEntry;

/**
 * Only keeps the entries; unlike LootJS's AddLootAction, this stub has no method that adds them to
 * the dropped loot.
 */
public class AddLootAction implements ILootAction {
    private final LootEntry[] entries;

    public AddLootAction(LootEntry[] entries) {
        this.entries = entries;
    }
}
