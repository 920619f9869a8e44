// Stand-in for Minecraft's set count function.
package net.minecraft.world.level.storage.loot.functions;

public class SetItemCountFunction implements LootItemFunction {
    /** Stand-in field, read by EMI Loot's stand-in parser. */
    public final int count;

    public SetItemCountFunction(int count) {
        this.count = count;
    }
}
