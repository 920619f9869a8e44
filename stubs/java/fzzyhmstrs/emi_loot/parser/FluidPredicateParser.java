// Stand-in for EMI Loot's FluidPredicateParser.
package fzzyhmstrs.emi_loot.parser;

import fzzyhmstrs.emi_loot.util.LText;

import net.minecraft.advancements.critereon.FluidPredicate;
import net.minecraft.network.chat.Component;

public class FluidPredicateParser {
    public static Component parseFluidPredicate(FluidPredicate predicate) {
        return LText.translatable("emi_loot.fluid_predicate.fluid", String.valueOf(predicate.fluid));
    }
}
