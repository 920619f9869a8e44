// Stand-in for LootJS's LootModificationsAPI.
package com.almostreliable.lootjs;

import com.almostreliable.lootjs.core.ILootAction;

import java.util.ArrayList;
import java.util.List;

public class LootModificationsAPI {
    private static final List<ILootAction> actions = new ArrayList<>();

    public static void addModification(ILootAction action) {
        actions.add(action);
    }

    public static void reload() {
        actions.clear();
    }
}
