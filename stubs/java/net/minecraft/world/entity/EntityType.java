// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

public class EntityType<T> {
    private final ResourceLocation id;

    public EntityType(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation m_20677_() {
        return new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
    }

    public static ResourceLocation m_20613_(EntityType<?> type) {
        return type.id;
    }
}
