// Stand-in for Minecraft's LightPredicate. Its field is the stand-in's own.
package net.minecraft.advancements.critereon;

public class LightPredicate {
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
