// Stand-in for Minecraft's set count function. Its field is the stand-in's own.
package net.minecraft.world.level.storage.loot.functions;

public class SetItemCountFunction implements LootItemFunction {
    public final int count;

    public SetItemCountFunction(int count) {
        this.count = count;
    }
}
