// Stand-in for EMI Loot's BlockLootTableSender.
package fzzyhmstrs.emi_loot.server;

import net.minecraft.resources.ResourceLocation;

public class BlockLootTableSender extends LootSender<ComplexLootPoolBuilder> {
    public BlockLootTableSender(ResourceLocation id) {
        super(id);
    }
}
