// Stand-in for Minecraft's Level, named only in generics.
package net.minecraft.world.level;

public class Level {
}
