// Stand-in for LootJS's AnyDimension condition.
package com.almostreliable.lootjs.loot.condition;

import net.minecraft.resources.ResourceLocation;

public class AnyDimension implements IExtendedLootCondition {
    private final ResourceLocation[] dimensions;

    public AnyDimension(ResourceLocation[] dimensions) {
        this.dimensions = dimensions;
    }
}
