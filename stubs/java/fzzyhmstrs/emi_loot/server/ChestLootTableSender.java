// Stand-in for EMI Loot's ChestLootTableSender.
package fzzyhmstrs.emi_loot.server;

import net.minecraft.resources.ResourceLocation;

public class ChestLootTableSender extends LootSender<SimpleLootPoolBuilder> {
    public ChestLootTableSender(ResourceLocation id) {
        super(id);
    }
}
