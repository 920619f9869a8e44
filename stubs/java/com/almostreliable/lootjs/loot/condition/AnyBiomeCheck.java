// Stand-in for LootJS's AnyBiomeCheck condition.
package com.almostreliable.lootjs.loot.condition;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class AnyBiomeCheck extends BiomeCheck {
    public AnyBiomeCheck(List<ResourceKey<Biome>> biomes, List<TagKey<Biome>> tags) {
        super(biomes, tags);
    }
}
