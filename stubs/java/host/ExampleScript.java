// Stand-in for a KubeJS script's LootJS.modifiers event: adds modifications with LootJS's own constructors.
package host;

import com.almostreliable.lootjs.LootModificationsAPI;
import com.almostreliable.lootjs.core.ILootHandler;
import com.almostreliable.lootjs.core.LootEntry;
import com.almostreliable.lootjs.core.LootModificationByEntity;
import com.almostreliable.lootjs.loot.action.AddLootAction;
import com.almostreliable.lootjs.loot.condition.AnyDimension;

import java.util.HashSet;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public class ExampleScript implements Runnable {
    public void run() {
        // Zombies drop two diamonds, at a chance of one in four, in the Nether only.
        LootEntry diamonds = new LootEntry(new ItemStack(new ResourceLocation("diamond"), 1)).addFunction(new SetItemCountFunction(2));
        LootModificationsAPI.addModification(new LootModificationByEntity("zombie_diamonds",
            new HashSet<>(List.of(new EntityType<>(new ResourceLocation("zombie")))), List.<ILootHandler>of(new LootItemRandomChanceCondition(0.25f),
                new AnyDimension(new ResourceLocation[] {new ResourceLocation("the_nether")}), new AddLootAction(new LootEntry[] {diamonds}))));
    }
}
