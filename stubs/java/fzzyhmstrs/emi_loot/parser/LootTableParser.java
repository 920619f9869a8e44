// Stand-in for EMI Loot's LootTableParser.
package fzzyhmstrs.emi_loot.parser;

import fzzyhmstrs.emi_loot.server.BlockLootTableSender;
import fzzyhmstrs.emi_loot.server.ChestLootTableSender;
import fzzyhmstrs.emi_loot.server.GameplayLootTableSender;
import fzzyhmstrs.emi_loot.server.LootSender;
import fzzyhmstrs.emi_loot.server.MobLootTableSender;
import fzzyhmstrs.emi_loot.util.TextKey;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public class LootTableParser {
    private static final Map<ResourceLocation, ChestLootTableSender> chestSenders = new LinkedHashMap<>();
    private static final Map<ResourceLocation, BlockLootTableSender> blockSenders = new LinkedHashMap<>();
    private static final Map<ResourceLocation, MobLootTableSender> mobSenders = new LinkedHashMap<>();
    private static final Map<ResourceLocation, GameplayLootTableSender> gameplaySenders = new LinkedHashMap<>();

    public record ItemEntryResult(ItemStack item, int weight, List<TextKey> conditions, List<TextKey> functions) {
    }

    public record LootConditionResult(TextKey text) {
    }

    public record LootFunctionResult(TextKey text, ItemStack stack, List<TextKey> conditions) {
    }

    /** Makes new senders, one a table, sorted by the table's parameter set. */
    public static void parseLootTables(Map<ResourceLocation, String> tables) {
        chestSenders.clear();
        blockSenders.clear();
        mobSenders.clear();
        gameplaySenders.clear();
        tables.forEach((id, paramSet) -> {
            switch (paramSet) {
                case "entity" -> mobSenders.put(id, new MobLootTableSender(id,
                    new ResourceLocation(id.m_135827_(), id.m_135815_().substring(id.m_135815_().lastIndexOf('/') + 1))));
                case "block" -> blockSenders.put(id, new BlockLootTableSender(id));
                case "chest" -> chestSenders.put(id, new ChestLootTableSender(id));
                case "fishing", "gift", "barter" -> gameplaySenders.put(id, new GameplayLootTableSender(id));
            }
        });
    }

    /** Builds every sender; nothing can be added to it afterwards. */
    public static void postProcess() {
        senders().forEach(LootSender::build);
    }

    /** Sends every sender to the player; here, prints it. */
    public static void registerServer(PrintStream player) {
        senders().forEach(sender -> sender.send(player));
    }

    private static List<LootSender<?>> senders() {
        List<LootSender<?>> senders = new ArrayList<>(mobSenders.values());
        senders.addAll(blockSenders.values());
        senders.addAll(chestSenders.values());
        senders.addAll(gameplaySenders.values());
        return senders;
    }

    /**
     * Only a random chance condition gets a text in this stub and any other condition gives an
     * empty list, while EMI Loot's parser describes many condition types.
     */
    public static List<LootConditionResult> parseLootCondition(LootItemCondition condition, ItemStack stack, boolean parentIsAlternative) {
        if (condition instanceof LootItemRandomChanceCondition chance) {
            return List.of(new LootConditionResult(
                TextKey.of("emi_loot.condition.chance", Component.m_237113_(chance.probability * 100 + "%"))));
        }
        return List.of();
    }

    /**
     * Only SetItemCountFunction is described in this stub, and any other function gives the
     * empty-function key with an empty stack, while EMI Loot's parser handles many function types.
     */
    static LootFunctionResult parseLootFunction(LootItemFunction function, ItemStack stack, boolean parentIsAlternative) {
        if (function instanceof SetItemCountFunction setCount) {
            ItemStack counted = stack.m_41777_();
            counted.m_41764_(setCount.count);
            return new LootFunctionResult(
                TextKey.of("emi_loot.function.set_count", Component.m_237113_(String.valueOf(setCount.count))), counted, List.of());
        }
        return new LootFunctionResult(TextKey.of("emi_loot.function.empty", List.of()), ItemStack.f_41583_, List.of());
    }
}
