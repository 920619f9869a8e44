// Stand-in for Minecraft's LocationPredicate. Its fields are the stand-in's own.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;

public class LocationPredicate {
    /** "dim", "biome" or "structure". */
    public final String kind;
    public final ResourceKey<?> key;

    private LocationPredicate(String kind, ResourceKey<?> key) {
        this.kind = kind;
        this.key = key;
    }

    public static LocationPredicate m_52638_(ResourceKey<Level> dimension) {
        return new LocationPredicate("dim", dimension);
    }

    public static LocationPredicate m_52634_(ResourceKey<Biome> biome) {
        return new LocationPredicate("biome", biome);
    }

    public static LocationPredicate m_220589_(ResourceKey<Structure> structure) {
        return new LocationPredicate("structure", structure);
    }
}
