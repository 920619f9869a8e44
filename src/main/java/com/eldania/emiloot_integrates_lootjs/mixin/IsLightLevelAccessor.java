/*
 * Mixin accessor for IsLightLevel's two light bounds, remap off.
 */
package com.eldania.emiloot_integrates_lootjs.mixin;

import com.almostreliable.lootjs.loot.condition.IsLightLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the light bounds of LootJS's IsLightLevel condition.
 */
@Mixin(value = IsLightLevel.class, remap = false)
public interface IsLightLevelAccessor {
    /**
     * The tests expect 0 to 15 to give no text and 0 to 7 to show as light_2(0, 7).
     */
    @Accessor("min")
    int getMin();

    @Accessor("max")
    int getMax();
}
