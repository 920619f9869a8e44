// Stand-in for a KubeJS server script's LootJS.modifiers event: adds modifications with LootJS's own constructors.
package host;

import com.almostreliable.lootjs.LootModificationsAPI;
import com.almostreliable.lootjs.core.ILootHandler;
import com.almostreliable.lootjs.core.LootContextType;
import com.almostreliable.lootjs.core.LootEntry;
import com.almostreliable.lootjs.core.LootModificationByEntity;
import com.almostreliable.lootjs.core.LootModificationByTable;
import com.almostreliable.lootjs.core.LootModificationByType;
import com.almostreliable.lootjs.filters.ResourceLocationFilter;
import com.almostreliable.lootjs.loot.action.AddLootAction;
import com.almostreliable.lootjs.loot.action.WeightedAddLootAction;
import com.almostreliable.lootjs.loot.condition.AnyDimension;

import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public class ExampleScript implements Runnable {
    @Override
    public void run() {
        // Zombies drop a diamond, at a chance of one in four, in the Nether only.
        HashSet<EntityType<?>> zombies = new HashSet<>(List.of(new EntityType<>(new ResourceLocation("zombie"))));
        LootModificationsAPI.addModification(new LootModificationByEntity("zombie_diamond", zombies, List.<ILootHandler>of(
            new LootItemRandomChanceCondition(0.25f),
            new AnyDimension(new ResourceLocation[] {new ResourceLocation("the_nether")}),
            new AddLootAction(new LootEntry[] {new LootEntry(new ItemStack(new ResourceLocation("diamond"), 1))}))));

        // Every chest holds three emeralds.
        LootModificationsAPI.addModification(new LootModificationByType("chest_emeralds", List.of(LootContextType.CHEST), List.of(
            new AddLootAction(new LootEntry[] {
                new LootEntry(new ItemStack(new ResourceLocation("emerald"), 1)).addFunction(new SetItemCountFunction(3))}))));

        // Fishing gives a cod or, more rarely, a nautilus shell.
        LootModificationsAPI.addModification(new LootModificationByTable("fishing",
            new ResourceLocationFilter[] {new ResourceLocationFilter.ByPattern(Pattern.compile("minecraft:gameplay/.*"))},
            List.of(new WeightedAddLootAction(new LootEntry[] {
                new LootEntry(new ItemStack(new ResourceLocation("cod"), 1)).withWeight(9),
                new LootEntry(new ItemStack(new ResourceLocation("nautilus_shell"), 1))}))));
    }
}
