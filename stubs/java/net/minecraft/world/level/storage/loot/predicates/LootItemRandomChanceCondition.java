// Stand-in for Minecraft's random chance condition; LootJS makes every vanilla condition an ILootCondition. Its field is the stand-in's own.
package net.minecraft.world.level.storage.loot.predicates;

import com.almostreliable.lootjs.core.ILootCondition;

public class LootItemRandomChanceCondition implements LootItemCondition, ILootCondition {
    public final float probability;

    public LootItemRandomChanceCondition(float probability) {
        this.probability = probability;
    }
}
