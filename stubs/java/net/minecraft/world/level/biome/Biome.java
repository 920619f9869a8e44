// Stand-in for Minecraft's Biome, named only in generics.
package net.minecraft.world.level.biome;

public class Biome {
}
