// Stand-in for EMI Loot's LootSender.
package fzzyhmstrs.emi_loot.server;

import fzzyhmstrs.emi_loot.parser.LootTableParser;
import fzzyhmstrs.emi_loot.util.TextKey;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public abstract class LootSender<T extends LootBuilder> {
    private final ResourceLocation id;
    private final List<T> builders = new ArrayList<>();
    private boolean built;

    protected LootSender(ResourceLocation id) {
        this.id = id;
    }

    public void addBuilder(T builder) {
        if (built) throw new IllegalStateException("Sender " + id + " is already built");
        builders.add(builder);
    }

    public void build() {
        built = true;
    }

    /** Writes the table id, then each pool's items with weight, conditions and functions. */
    public void send(PrintStream player) {
        // This prints plain text, where EMI Loot sends the table to the player as a network
        // packet.
        player.println(id);
        for (T builder : builders) {
            player.println("  pool, rolls " + builder.rollWeight);
            for (LootTableParser.ItemEntryResult item : builder.items) {
                player.println("    " + item.item() + ", weight " + item.weight()
                    + ", conditions " + item.conditions().stream().map(k -> k.getText().getString()).toList()
                    + ", functions " + item.functions().stream().map(k -> k.getText().getString()).toList());
            }
        }
    }
}
