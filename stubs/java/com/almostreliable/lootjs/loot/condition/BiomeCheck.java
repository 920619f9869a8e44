// Stand-in for LootJS's BiomeCheck condition.
package com.almostreliable.lootjs.loot.condition;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class BiomeCheck implements IExtendedLootCondition {
    private final List<ResourceKey<Biome>> biomes;
    private final List<TagKey<Biome>> tags;

    public BiomeCheck(List<ResourceKey<Biome>> biomes, List<TagKey<Biome>> tags) {
        this.biomes = biomes;
        this.tags = tags;
    }

    public List<ResourceKey<Biome>> getBiomes() {
        return biomes;
    }

    public List<TagKey<Biome>> getTags() {
        return tags;
    }
}
