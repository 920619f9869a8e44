// Stand-in for Minecraft's DistancePredicate. Its field is the stand-in's own.
package net.minecraft.advancements.critereon;

public class DistancePredicate {
    public static final DistancePredicate f_26241_ = new DistancePredicate(null);
    public final MinMaxBounds.Ints absolute;

    public DistancePredicate(MinMaxBounds.Ints absolute) {
        this.absolute = absolute;
    }
}
