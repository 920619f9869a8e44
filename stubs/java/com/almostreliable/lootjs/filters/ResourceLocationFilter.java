// Stand-in for LootJS's ResourceLocationFilter.
package com.almostreliable.lootjs.filters;

import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;

/**
 * LootJS's filters test locations; these records cannot.
 */
public interface ResourceLocationFilter {
    record ByLocation(ResourceLocation location) implements ResourceLocationFilter {
    }

    record ByPattern(Pattern pattern) implements ResourceLocationFilter {
    }

    record Or(List<ResourceLocationFilter> filters) implements ResourceLocationFilter {
    }
}
