// Stand-in for Minecraft's SimpleWeightedRandomList.
package net.minecraft.util.random;

import java.util.List;

public class SimpleWeightedRandomList<E> {
    private final List<WeightedEntry.Wrapper<E>> items;

    public SimpleWeightedRandomList(List<WeightedEntry.Wrapper<E>> items) {
        this.items = List.copyOf(items);
    }

    public List<WeightedEntry.Wrapper<E>> m_146338_() {
        return items;
    }
}
