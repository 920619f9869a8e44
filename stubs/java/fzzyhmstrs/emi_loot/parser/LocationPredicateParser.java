// Stand-in for EMI Loot's LocationPredicateParser.
package fzzyhmstrs.emi_loot.parser;

import fzzyhmstrs.emi_loot.util.LText;

import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.network.chat.Component;

public class LocationPredicateParser {
    public static Component parseLocationPredicate(LocationPredicate predicate) {
        if (predicate.dimension != null) {
            return LText.translatable("emi_loot.location_predicate.dim", predicate.dimension.m_135782_().toString());
        }
        if (predicate.biome != null) {
            return LText.translatable("emi_loot.location_predicate.biome", predicate.biome.m_135782_().toString());
        }
        return LText.translatable("emi_loot.location_predicate.structure", predicate.structure.m_135782_().toString());
    }
}
