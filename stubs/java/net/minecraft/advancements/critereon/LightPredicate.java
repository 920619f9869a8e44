// Stand-in for Minecraft's LightPredicate: bounds on the light level.
package net.minecraft.advancements.critereon;

public class LightPredicate {
    /** Stand-in field, read by EMI Loot's stand-in parser. */
    public final MinMaxBounds.Ints composite;

    private LightPredicate(MinMaxBounds.Ints composite) {
        this.composite = composite;
    }

    public static class Builder {
        private MinMaxBounds.Ints composite;

        public static Builder m_153103_() {
            return new Builder();
        }

        public Builder m_153104_(MinMaxBounds.Ints composite) {
            this.composite = composite;
            return this;
        }

        public LightPredicate m_153106_() {
            return new LightPredicate(composite);
        }
    }
}
