// Stand-in for EMI Loot's MobLootTableSender: a mob's loot table.
package fzzyhmstrs.emi_loot.server;

import net.minecraft.resources.ResourceLocation;

public class MobLootTableSender extends LootSender<ComplexLootPoolBuilder> {
    private final ResourceLocation mobId;

    public MobLootTableSender(ResourceLocation id, ResourceLocation mobId) {
        super(id);
        this.mobId = mobId;
    }
}
