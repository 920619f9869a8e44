// Stand-in for EMI Loot's LocationPredicateParser.
package fzzyhmstrs.emi_loot.parser;

import fzzyhmstrs.emi_loot.util.LText;

import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.network.chat.Component;

public class LocationPredicateParser {
    public static Component parseLocationPredicate(LocationPredicate predicate) {
        return LText.translatable("emi_loot.location_predicate." + predicate.kind, predicate.key.m_135782_().toString());
    }
}
