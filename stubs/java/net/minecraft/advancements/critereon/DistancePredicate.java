// Stand-in for Minecraft's DistancePredicate: bounds on the absolute distance.
package net.minecraft.advancements.critereon;

public class DistancePredicate {
    public static final DistancePredicate f_26241_ = new DistancePredicate(null);
    /** Stand-in field, read by EMI Loot's stand-in parser; null matches any distance. */
    public final MinMaxBounds.Ints absolute;

    public DistancePredicate(MinMaxBounds.Ints absolute) {
        this.absolute = absolute;
    }
}
