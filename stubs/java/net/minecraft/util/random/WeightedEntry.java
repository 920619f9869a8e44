// Stand-in for Minecraft's WeightedEntry.
package net.minecraft.util.random;

public interface WeightedEntry {
    /**
     * The weight is a plain int here, unlike Minecraft's Weight wrapper.
     */
    record Wrapper<E>(E data, int weight) implements WeightedEntry {
        public E m_146310_() {
            return data;
        }
    }
}
