// Stand-in for EMI Loot's ComplexLootPoolBuilder; the pool's own conditions and functions are not kept.
package fzzyhmstrs.emi_loot.server;

import fzzyhmstrs.emi_loot.parser.LootTableParser;

import java.util.List;

public class ComplexLootPoolBuilder extends LootBuilder {
    public ComplexLootPoolBuilder(float rollWeight, List<LootTableParser.LootConditionResult> conditions,
                                  List<LootTableParser.LootFunctionResult> functions) {
        super(rollWeight);
    }
}
