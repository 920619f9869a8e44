// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(new ResourceLocation("air"), 0);
    private final ResourceLocation item;
    private int count;

    public ItemStack(ResourceLocation item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Only the count is checked here; Minecraft also treats an air stack as empty.
     */
    public boolean m_41619_() {
        return count <= 0;
    }

    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public String toString() {
        return count + " " + item.m_135815_();
    }
}
