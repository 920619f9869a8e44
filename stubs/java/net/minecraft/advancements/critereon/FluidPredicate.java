// Stand-in for Minecraft's FluidPredicate: the fluid it checks for.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class FluidPredicate {
    public static final FluidPredicate f_41094_ = new FluidPredicate(null);
    /** Stand-in field, read by EMI Loot's stand-in parser; null matches any fluid. */
    public final ResourceLocation fluid;

    public FluidPredicate(ResourceLocation fluid) {
        this.fluid = fluid;
    }
}
