// Stand-in for EMI Loot's LightPredicateParser.
package fzzyhmstrs.emi_loot.parser;

import fzzyhmstrs.emi_loot.util.LText;

import net.minecraft.advancements.critereon.LightPredicate;
import net.minecraft.network.chat.Component;

public class LightPredicateParser {
    public static Component parseLightPredicate(LightPredicate predicate) {
        return LText.translatable("emi_loot.location_predicate.light_2", predicate.composite.min(), predicate.composite.max());
    }
}
