// Stand-in for Minecraft's LocationPredicate: a dimension, biome or structure check.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;

public class LocationPredicate {
    /** Stand-in fields, read by EMI Loot's stand-in parser; null when unchecked. */
    public final ResourceKey<Level> dimension;
    public final ResourceKey<Biome> biome;
    public final ResourceKey<Structure> structure;

    private LocationPredicate(ResourceKey<Level> dimension, ResourceKey<Biome> biome, ResourceKey<Structure> structure) {
        this.dimension = dimension;
        this.biome = biome;
        this.structure = structure;
    }

    public static LocationPredicate m_52638_(ResourceKey<Level> dimension) {
        return new LocationPredicate(dimension, null, null);
    }

    public static LocationPredicate m_52634_(ResourceKey<Biome> biome) {
        return new LocationPredicate(null, biome, null);
    }

    public static LocationPredicate m_220589_(ResourceKey<Structure> structure) {
        return new LocationPredicate(null, null, structure);
    }
}
