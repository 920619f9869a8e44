// Stand-in for EMI Loot's MobLootTableSender; the mob id is not kept.
package fzzyhmstrs.emi_loot.server;

import net.minecraft.resources.ResourceLocation;

public class MobLootTableSender extends LootSender<ComplexLootPoolBuilder> {
    public MobLootTableSender(ResourceLocation id, ResourceLocation mobId) {
        super(id);
    }
}
