// Stand-in for EMI Loot's SimpleLootPoolBuilder.
package fzzyhmstrs.emi_loot.server;

public class SimpleLootPoolBuilder extends LootBuilder {
    public SimpleLootPoolBuilder(float rollWeight) {
        super(rollWeight);
    }
}
