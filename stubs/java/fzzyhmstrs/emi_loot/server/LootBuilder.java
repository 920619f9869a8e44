// Stand-in for EMI Loot's pool builders.
package fzzyhmstrs.emi_loot.server;

import fzzyhmstrs.emi_loot.parser.LootTableParser;

import java.util.ArrayList;
import java.util.List;

public abstract class LootBuilder {
    public final float rollWeight;
    public final List<LootTableParser.ItemEntryResult> items = new ArrayList<>();

    protected LootBuilder(float rollWeight) {
        this.rollWeight = rollWeight;
    }

    public void addItem(LootTableParser.ItemEntryResult item) {
        items.add(item);
    }
}
