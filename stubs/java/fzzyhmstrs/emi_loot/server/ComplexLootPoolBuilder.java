// Stand-in for EMI Loot's ComplexLootPoolBuilder: a pool with its own conditions and functions.
package fzzyhmstrs.emi_loot.server;

import fzzyhmstrs.emi_loot.parser.LootTableParser;

import java.util.List;

public class ComplexLootPoolBuilder extends LootBuilder {
    private final List<LootTableParser.LootConditionResult> conditions;
    private final List<LootTableParser.LootFunctionResult> functions;

    public ComplexLootPoolBuilder(float rollWeight, List<LootTableParser.LootConditionResult> conditions,
                                  List<LootTableParser.LootFunctionResult> functions) {
        super(rollWeight);
        this.conditions = conditions;
        this.functions = functions;
    }
}
