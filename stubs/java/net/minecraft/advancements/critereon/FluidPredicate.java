// Stand-in for Minecraft's FluidPredicate. Its field is the stand-in's own.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class FluidPredicate {
    public static final FluidPredicate f_41094_ = new FluidPredicate(null);
    public final ResourceLocation fluid;

    public FluidPredicate(ResourceLocation fluid) {
        this.fluid = fluid;
    }
}
