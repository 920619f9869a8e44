// Stand-in for Minecraft's Structure, named only in generics.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
