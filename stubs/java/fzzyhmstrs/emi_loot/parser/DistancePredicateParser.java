// Stand-in for EMI Loot's DistancePredicateParser.
package fzzyhmstrs.emi_loot.parser;

import fzzyhmstrs.emi_loot.util.LText;

import net.minecraft.advancements.critereon.DistancePredicate;
import net.minecraft.network.chat.Component;

public class DistancePredicateParser {
    public static Component parseDistancePredicate(DistancePredicate predicate) {
        return LText.translatable("emi_loot.distance_predicate.absolute", predicate.absolute.min(), predicate.absolute.max());
    }
}
