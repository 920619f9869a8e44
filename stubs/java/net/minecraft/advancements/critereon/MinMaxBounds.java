// Stand-in for Minecraft's MinMaxBounds.
package net.minecraft.advancements.critereon;

public abstract class MinMaxBounds<T extends Number> {
    /** Stand-in fields, read by EMI Loot's stand-in parsers. */
    public final T min;
    public final T max;

    MinMaxBounds(T min, T max) {
        this.min = min;
        this.max = max;
    }

    public static class Ints extends MinMaxBounds<Integer> {
        private Ints(Integer min, Integer max) {
            super(min, max);
        }

        public static Ints m_154814_(int min, int max) {
            return new Ints(min, max);
        }
    }
}
