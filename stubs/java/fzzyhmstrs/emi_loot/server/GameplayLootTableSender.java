// Stand-in for EMI Loot's GameplayLootTableSender.
package fzzyhmstrs.emi_loot.server;

import net.minecraft.resources.ResourceLocation;

public class GameplayLootTableSender extends LootSender<ComplexLootPoolBuilder> {
    public GameplayLootTableSender(ResourceLocation id) {
        super(id);
    }
}
