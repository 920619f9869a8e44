// Stand-in for Minecraft's MinMaxBounds. Its fields are the stand-in's own.
package net.minecraft.advancements.critereon;

public abstract class MinMaxBounds {
    public record Ints(int min, int max) {
        public static Ints m_154814_(int min, int max) {
            return new Ints(min, max);
        }
    }
}
