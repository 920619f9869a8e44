// Stand-in for Minecraft's random chance condition; LootJS makes every vanilla condition an ILootCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.almostreliable.lootjs.core.ILootCondition;

public class LootItemRandomChanceCondition implements LootItemCondition, ILootCondition {
    /** Stand-in field, read by EMI Loot's stand-in parser. */
    public final float probability;

    public LootItemRandomChanceCondition(float probability) {
        this.probability = probability;
    }
}
