// Stand-in for Minecraft's Registry, named only in generics.
package net.minecraft.core;

public interface Registry<T> {
}
