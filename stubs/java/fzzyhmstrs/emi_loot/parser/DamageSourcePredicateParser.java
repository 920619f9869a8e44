// Stand-in for EMI Loot's DamageSourcePredicateParser.
package fzzyhmstrs.emi_loot.parser;

import fzzyhmstrs.emi_loot.util.LText;

import net.minecraft.advancements.critereon.DamageSourcePredicate;
import net.minecraft.network.chat.Component;

public class DamageSourcePredicateParser {
    public static Component parseDamageSourcePredicate(DamageSourcePredicate predicate) {
        return LText.translatable("emi_loot.damage_source_predicate.tag_true", predicate.tag.toString());
    }
}
