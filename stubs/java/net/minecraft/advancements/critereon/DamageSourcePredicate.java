// Stand-in for Minecraft's DamageSourcePredicate. Its field is the stand-in's own.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class DamageSourcePredicate {
    public final ResourceLocation tag;

    public DamageSourcePredicate(ResourceLocation tag) {
        this.tag = tag;
    }
}
