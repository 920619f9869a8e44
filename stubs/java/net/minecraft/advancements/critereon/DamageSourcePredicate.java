// Stand-in for Minecraft's DamageSourcePredicate: the damage type tag it checks for.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public class DamageSourcePredicate {
    /** Stand-in field, read by EMI Loot's stand-in parser. */
    public final ResourceLocation tag;

    public DamageSourcePredicate(ResourceLocation tag) {
        this.tag = tag;
    }
}
