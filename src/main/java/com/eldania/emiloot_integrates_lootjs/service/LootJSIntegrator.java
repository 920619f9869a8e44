/*
 * Reads every LootJS modification through mixin accessors, converts the loot it adds into EMI Loot
 * item entries, and appends those entries as new pool builders to the senders that EMI Loot keeps
 * for mob, block, chest and gameplay tables. integrate() walks the action list once and dispatches
 * each modification by kind. Entity modifications target each entity's own loot table, table
 * modifications resolve id, pattern and Or filters, and type modifications reach every sender of a
 * context type. All paths share the sender maps from LootTableParserAccessor and change them in
 * place, and only the entity path creates a missing sender. Id, pattern and type modifications
 * reach only senders already in those maps, so running integrate() before the maps are filled
 * leaves them nothing to match.
 */
package com.eldania.emiloot_integrates_lootjs.service;

import com.almostreliable.lootjs.core.ILootAction;
import com.almostreliable.lootjs.core.ILootCondition;
import com.almostreliable.lootjs.core.ILootHandler;
import com.almostreliable.lootjs.core.LootContextType;
import com.almostreliable.lootjs.core.LootEntry;
import com.almostreliable.lootjs.core.LootModificationByEntity;
import com.almostreliable.lootjs.core.LootModificationByTable;
import com.almostreliable.lootjs.core.LootModificationByType;
import com.almostreliable.lootjs.filters.ResourceLocationFilter;
import com.almostreliable.lootjs.loot.action.AddLootAction;
import com.almostreliable.lootjs.loot.action.GroupedLootAction;
import com.almostreliable.lootjs.loot.action.LootItemFunctionWrapperAction;
import com.almostreliable.lootjs.loot.action.WeightedAddLootAction;
import com.eldania.emiloot_integrates_lootjs.converter.LootEntryConverter;
import com.eldania.emiloot_integrates_lootjs.mixin.AddLootActionAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.CompositeLootActionAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.LootModificationByTypeAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.LootModificationsAPIAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.LootTableParserAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.WeightedAddLootActionAccessor;

import fzzyhmstrs.emi_loot.parser.LootTableParser;
import fzzyhmstrs.emi_loot.server.BlockLootTableSender;
import fzzyhmstrs.emi_loot.server.ChestLootTableSender;
import fzzyhmstrs.emi_loot.server.ComplexLootPoolBuilder;
import fzzyhmstrs.emi_loot.server.GameplayLootTableSender;
import fzzyhmstrs.emi_loot.server.LootSender;
import fzzyhmstrs.emi_loot.server.MobLootTableSender;
import fzzyhmstrs.emi_loot.server.SimpleLootPoolBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic service that integrates LootJS modifications into EMI Loot's table senders.
 * Iterates over all LootJS modifications and injects items into the matching senders.
 */
public class LootJSIntegrator {

    private static final Logger LOGGER = LoggerFactory.getLogger("emiloot_integrates_lootjs");

    /**
     * Entry point for one integration pass. The counters record how many modifications of each
     * kind were dispatched, not whether any items were actually injected, since every process
     * method may return early.
     */
    public static void integrate() {
        try {
            List<ILootAction> actions = LootModificationsAPIAccessor.getActions();
            // A null or empty action list ends the pass before any sender map is read.
            if (actions == null || actions.isEmpty()) {
                LOGGER.info("No LootJS modifications found");
                return;
            }
            
            LOGGER.info("Processing {} LootJS modifications", actions.size());
            
            int entityCount = 0;
            int tableCount = 0;
            int typeCount = 0;
            
            // Actions that are none of the three modification kinds are skipped silently and are
            // not counted.
            for (ILootAction action : actions) {
                if (action instanceof LootModificationByEntity entityMod) {
                    processEntityModification(entityMod);
                    entityCount++;
                } else if (action instanceof LootModificationByTable tableMod) {
                    processTableModification(tableMod);
                    tableCount++;
                } else if (action instanceof LootModificationByType typeMod) {
                    processTypeModification(typeMod);
                    typeCount++;
                }
            }
            
            LOGGER.info("LootJS integration complete: {} entity, {} table, {} type modifications", 
                    entityCount, tableCount, typeCount);
            
        } catch (Exception e) {
            LOGGER.error("Error during LootJS integration", e);
        }
    }

    /**
     * Adds the modification's items to the loot table of each listed entity. It returns before
     * touching the sender maps when there are no entities or no extracted items. It is the only
     * path that registers a new sender when none exists for the table yet.
     */
    private static void processEntityModification(LootModificationByEntity mod) {
        HashSet<EntityType<?>> entities = mod.entities;
        if (entities == null || entities.isEmpty()) return;
        Collection<ILootHandler> handlers = ((CompositeLootActionAccessor) mod).getHandlers();
        List<LootTableParser.ItemEntryResult> items = extractItemsFromHandlers(handlers);
        if (items.isEmpty()) return;
        Map<ResourceLocation, MobLootTableSender> mobSenders = LootTableParserAccessor.getMobSenders();
        for (EntityType<?> entityType : entities) {
            // An entity type with no loot table id is skipped, and the loop carries on with the
            // rest.
            ResourceLocation lootTableRL = entityType.m_20677_();
            if (lootTableRL == null) continue;
            // The table id is rebuilt from namespace and path, and this value is used both for the
            // map lookup and as the key of any new sender.
            ResourceLocation tableId = new ResourceLocation(lootTableRL.m_135827_(), lootTableRL.m_135815_());
            ResourceLocation mobId = new ResourceLocation(EntityType.m_20613_(entityType).m_135827_(), 
                               EntityType.m_20613_(entityType).m_135815_());
            MobLootTableSender sender = mobSenders.get(tableId);
            if (sender == null) {
                // The new sender is stored in the shared map, so later table, pattern or type
                // modifications in the same pass can find and extend it.
                sender = new MobLootTableSender(tableId, mobId);
                mobSenders.put(tableId, sender);
                LOGGER.debug("Created new MobLootTableSender for {}", tableId);
            }
            // The same items list is reused for every entity, so each sender receives its own
            // builder holding the same entries.
            injectItemsIntoComplexSender(sender, items);
            LOGGER.info("Injected {} items into mob sender for {}", items.size(), tableId);
        }
    }

    /**
     * Items are extracted once and shared by all filters. A table matched by two filters therefore
     * gets two separate builders with identical items.
     */
    private static void processTableModification(LootModificationByTable mod) {
        ResourceLocationFilter[] filters = mod.filters;
        if (filters == null || filters.length == 0) return;
        Collection<ILootHandler> handlers = ((CompositeLootActionAccessor) mod).getHandlers();
        List<LootTableParser.ItemEntryResult> items = extractItemsFromHandlers(handlers);
        if (items.isEmpty()) return;
        
        for (ResourceLocationFilter filter : filters) {
            processFilter(filter, items);
        }
    }

    /**
     * Resolves one filter to target tables. Or filters recurse into their children, so nested Or
     * filters work to any depth, and any other filter kind is ignored.
     */
    private static void processFilter(ResourceLocationFilter filter, List<LootTableParser.ItemEntryResult> items) {
        if (filter instanceof ResourceLocationFilter.ByLocation loc) {
            injectIntoTableById(loc.location(), items);
        } else if (filter instanceof ResourceLocationFilter.ByPattern pat) {
            injectByPattern(pat.pattern(), items);
        } else if (filter instanceof ResourceLocationFilter.Or or) {
            for (ResourceLocationFilter subFilter : or.filters()) {
                processFilter(subFilter, items);
            }
        }
    }

    /**
     * Tests the pattern against every key of all four sender maps. matches() needs the whole
     * "namespace:path" string to match, so ".*:chests/.*" matches
     * "minecraft:chests/simple_dungeon" while "chests/.*" does not. An id found in more than one
     * map is injected into each map where it matches.
     */
    private static void injectByPattern(Pattern pattern, List<LootTableParser.ItemEntryResult> items) {
        Map<ResourceLocation, MobLootTableSender> mobSenders = LootTableParserAccessor.getMobSenders();
        Map<ResourceLocation, BlockLootTableSender> blockSenders = LootTableParserAccessor.getBlockSenders();
        Map<ResourceLocation, ChestLootTableSender> chestSenders = LootTableParserAccessor.getChestSenders();
        Map<ResourceLocation, GameplayLootTableSender> gameplaySenders = LootTableParserAccessor.getGameplaySenders();
        for (ResourceLocation tableId : mobSenders.keySet()) {
            if (pattern.matcher(tableId.toString()).matches()) {
                injectItemsIntoComplexSender(mobSenders.get(tableId), items);
                LOGGER.info("Pattern matched mob table: {}", tableId);
            }
        }
        for (ResourceLocation tableId : blockSenders.keySet()) {
            if (pattern.matcher(tableId.toString()).matches()) {
                injectItemsIntoComplexSender(blockSenders.get(tableId), items);
                LOGGER.info("Pattern matched block table: {}", tableId);
            }
        }
        for (ResourceLocation tableId : chestSenders.keySet()) {
            if (pattern.matcher(tableId.toString()).matches()) {
                // Chest senders take simple pool builders, while the other three kinds take
                // complex ones.
                injectItemsIntoSimpleSender(chestSenders.get(tableId), items);
                LOGGER.info("Pattern matched chest table: {}", tableId);
            }
        }
        for (ResourceLocation tableId : gameplaySenders.keySet()) {
            if (pattern.matcher(tableId.toString()).matches()) {
                injectItemsIntoComplexSender(gameplaySenders.get(tableId), items);
                LOGGER.info("Pattern matched gameplay table: {}", tableId);
            }
        }
    }

    /**
     * Picks the sender map from a substring of the table path. contains() is used, not
     * startsWith(), so "chests/village/village_armorer" and any path with "chests/" further along
     * both go to the chest map. When the path names a category but that map lacks the id, nothing
     * is injected and the other maps are not searched.
     */
    private static void injectIntoTableById(ResourceLocation tableId, List<LootTableParser.ItemEntryResult> items) {
        String path = tableId.m_135815_();
        Map<ResourceLocation, MobLootTableSender> mobSenders = LootTableParserAccessor.getMobSenders();
        Map<ResourceLocation, BlockLootTableSender> blockSenders = LootTableParserAccessor.getBlockSenders();
        Map<ResourceLocation, ChestLootTableSender> chestSenders = LootTableParserAccessor.getChestSenders();
        Map<ResourceLocation, GameplayLootTableSender> gameplaySenders = LootTableParserAccessor.getGameplaySenders();
        // The categories are tested in a fixed order, so a path holding both "entities/" and
        // "blocks/" is treated only as a mob table.
        if (path.contains("entities/")) {
            MobLootTableSender sender = mobSenders.get(tableId);
            if (sender != null) {
                injectItemsIntoComplexSender(sender, items);
                LOGGER.info("Injected {} items into mob table {}", items.size(), tableId);
            }
        } else if (path.contains("blocks/")) {
            BlockLootTableSender sender = blockSenders.get(tableId);
            if (sender != null) {
                injectItemsIntoComplexSender(sender, items);
                LOGGER.info("Injected {} items into block table {}", items.size(), tableId);
            }
        } else if (path.contains("chests/")) {
            ChestLootTableSender sender = chestSenders.get(tableId);
            if (sender != null) {
                injectItemsIntoSimpleSender(sender, items);
                LOGGER.info("Injected {} items into chest table {}", items.size(), tableId);
            }
        } else if (path.contains("gameplay/")) {
            GameplayLootTableSender sender = gameplaySenders.get(tableId);
            if (sender != null) {
                injectItemsIntoComplexSender(sender, items);
                LOGGER.info("Injected {} items into gameplay table {}", items.size(), tableId);
            }
        } else {
            // For paths with no known category, the maps are searched in the order mob, block,
            // chest, gameplay, and only the first map that holds the id receives the items.
            if (mobSenders.containsKey(tableId)) {
                injectItemsIntoComplexSender(mobSenders.get(tableId), items);
                LOGGER.info("Injected {} items into table {} (mob)", items.size(), tableId);
            } else if (blockSenders.containsKey(tableId)) {
                injectItemsIntoComplexSender(blockSenders.get(tableId), items);
                LOGGER.info("Injected {} items into table {} (block)", items.size(), tableId);
            } else if (chestSenders.containsKey(tableId)) {
                injectItemsIntoSimpleSender(chestSenders.get(tableId), items);
                LOGGER.info("Injected {} items into table {} (chest)", items.size(), tableId);
            } else if (gameplaySenders.containsKey(tableId)) {
                injectItemsIntoComplexSender(gameplaySenders.get(tableId), items);
                LOGGER.info("Injected {} items into table {} (gameplay)", items.size(), tableId);
            } else {
                LOGGER.debug("No sender found for table {}", tableId);
            }
        }
    }

    /**
     * The context types are read through the accessor. Empty types or no extracted items end the
     * method before any sender is touched.
     */
    private static void processTypeModification(LootModificationByType mod) {
        LootModificationByTypeAccessor accessor = (LootModificationByTypeAccessor) mod;
        List<LootContextType> types = accessor.getTypes();
        if (types == null || types.isEmpty()) return;
        Collection<ILootHandler> handlers = ((CompositeLootActionAccessor) mod).getHandlers();
        List<LootTableParser.ItemEntryResult> items = extractItemsFromHandlers(handlers);
        if (items.isEmpty()) return;
        // Each listed type is applied on its own, so listing two types that map to the same sender
        // kind injects into those senders twice.
        for (LootContextType type : types) {
            injectIntoAllSendersOfType(type, items);
        }
    }

    /**
     * Injects into every sender of the map that belongs to the context type, whatever its table
     * id. The five gameplay-style types all share the gameplay map, so FISHING and GIFT reach
     * exactly the same senders.
     */
    private static void injectIntoAllSendersOfType(LootContextType type, List<LootTableParser.ItemEntryResult> items) {
        switch (type) {
            case ENTITY: {
                Map<ResourceLocation, MobLootTableSender> mobSenders = LootTableParserAccessor.getMobSenders();
                for (Map.Entry<ResourceLocation, MobLootTableSender> entry : mobSenders.entrySet()) {
                    injectItemsIntoComplexSender(entry.getValue(), items);
                }
                LOGGER.info("Injected {} items into ALL {} mob senders", items.size(), mobSenders.size());
                break;
            }
            case BLOCK: {
                Map<ResourceLocation, BlockLootTableSender> blockSenders = LootTableParserAccessor.getBlockSenders();
                for (Map.Entry<ResourceLocation, BlockLootTableSender> entry : blockSenders.entrySet()) {
                    injectItemsIntoComplexSender(entry.getValue(), items);
                }
                LOGGER.info("Injected {} items into ALL {} block senders", items.size(), blockSenders.size());
                break;
            }
            case CHEST: {
                Map<ResourceLocation, ChestLootTableSender> chestSenders = LootTableParserAccessor.getChestSenders();
                for (Map.Entry<ResourceLocation, ChestLootTableSender> entry : chestSenders.entrySet()) {
                    injectItemsIntoSimpleSender(entry.getValue(), items);
                }
                LOGGER.info("Injected {} items into ALL {} chest senders", items.size(), chestSenders.size());
                break;
            }
            case FISHING:
            case GIFT:
            case PIGLIN_BARTER:
            case ADVANCEMENT_ENTITY:
            case ADVANCEMENT_REWARD: {
                Map<ResourceLocation, GameplayLootTableSender> gameplaySenders = LootTableParserAccessor.getGameplaySenders();
                for (Map.Entry<ResourceLocation, GameplayLootTableSender> entry : gameplaySenders.entrySet()) {
                    injectItemsIntoComplexSender(entry.getValue(), items);
                }
                LOGGER.info("Injected {} items into ALL {} gameplay senders for type {}", items.size(), gameplaySenders.size(), type);
                break;
            }
            case UNKNOWN:
                LOGGER.debug("Skipping UNKNOWN loot context type");
                break;
        }
    }

    /**
     * Wraps the items in a fresh builder and appends it with addBuilder instead of merging them
     * into an existing builder. Each injection therefore shows up as its own pool. Every caller
     * first returns on an empty items list, so the builder passed here is never empty.
     */
    private static void injectItemsIntoComplexSender(LootSender<ComplexLootPoolBuilder> sender, List<LootTableParser.ItemEntryResult> items) {
        ComplexLootPoolBuilder builder = new ComplexLootPoolBuilder(1.0f, new LinkedList<>(), new LinkedList<>());
        for (LootTableParser.ItemEntryResult item : items) {
            builder.addItem(item);
        }
        sender.addBuilder(builder);
    }

    /**
     * Same as the complex variant, but for senders that take SimpleLootPoolBuilder, which the code
     * here uses only for chest tables.
     */
    private static void injectItemsIntoSimpleSender(LootSender<SimpleLootPoolBuilder> sender, List<LootTableParser.ItemEntryResult> items) {
        SimpleLootPoolBuilder builder = new SimpleLootPoolBuilder(1.0f);
        for (LootTableParser.ItemEntryResult item : items) {
            builder.addItem(item);
        }
        sender.addBuilder(builder);
    }

    /**
     * Converts a modification's handlers into item entries in two passes. The first pass gathers
     * the top-level conditions and function wrappers, and the second converts the loot-adding
     * handlers. Because the first pass finishes before the second starts, each top-level condition
     * and function applies to each entry, whatever its place in the handler list. A null handler
     * collection yields an empty list, which makes the callers stop.
     */
    private static List<LootTableParser.ItemEntryResult> extractItemsFromHandlers(Collection<ILootHandler> handlers) {
        List<LootTableParser.ItemEntryResult> results = new ArrayList<>();
        if (handlers == null) return results;
        List<ILootCondition> modConditions = new ArrayList<>();
        List<LootItemFunction> modFunctions = new ArrayList<>();
        for (ILootHandler handler : handlers) {
            if (handler instanceof ILootCondition condition) {
                modConditions.add(condition);
            } else if (handler instanceof LootItemFunctionWrapperAction funcWrapper) {
                LootItemFunction func = funcWrapper.getLootItemFunction();
                // A wrapper whose function is null adds nothing, so the converter is never given
                // null functions.
                if (func != null) modFunctions.add(func);
            }
        }
        for (ILootHandler handler : handlers) {
            // Conditions and function wrappers are passed here too, but they match no branch in
            // extractItemsFromHandler and add no entries.
            extractItemsFromHandler(handler, modConditions, modFunctions, results);
        }
        return results;
    }

    /**
     * Appends entries for one handler to results. Add actions convert each entry, and weighted add
     * actions convert every entry of the weighted list. Grouped actions recurse with their own
     * conditions and functions added. Any other handler kind adds nothing.
     */
    private static void extractItemsFromHandler(ILootHandler handler, List<ILootCondition> modConditions, List<LootItemFunction> modFunctions, List<LootTableParser.ItemEntryResult> results) {
        if (handler instanceof AddLootAction addAction) {
            AddLootActionAccessor accessor = (AddLootActionAccessor) addAction;
            LootEntry[] entries = accessor.getEntries();
            // A null entries array is skipped, so an add action with no entries contributes
            // nothing.
            if (entries != null) {
                for (LootEntry entry : entries) {
                    results.addAll(LootEntryConverter.convert(entry, modConditions, modFunctions));
                }
            }
        } else if (handler instanceof WeightedAddLootAction weightedAction) {
            WeightedAddLootActionAccessor accessor = (WeightedAddLootActionAccessor) weightedAction;
            SimpleWeightedRandomList<LootEntry> weightedList = accessor.getWeightedRandomList();
            // Every weighted entry is converted, not one random pick, and its weight is not passed
            // to the converter.
            weightedList.m_146338_().forEach(wrapper -> {
                LootEntry lootEntry = wrapper.m_146310_();
                results.addAll(LootEntryConverter.convert(lootEntry, modConditions, modFunctions));
            });
        } else if (handler instanceof GroupedLootAction groupedAction) {
            Collection<ILootHandler> nestedHandlers = ((CompositeLootActionAccessor) groupedAction).getHandlers();
            if (nestedHandlers != null) {
                // Copies keep the group's conditions and functions scoped to that group. With
                // top-level condition A and a group that holds condition B and an add of X, X gets
                // [A, B], while an add of Y outside the group gets only [A].
                List<ILootCondition> nestedConditions = new ArrayList<>(modConditions);
                List<LootItemFunction> nestedFunctions = new ArrayList<>(modFunctions);
                for (ILootHandler nestedHandler : nestedHandlers) {
                    if (nestedHandler instanceof ILootCondition condition) {
                        nestedConditions.add(condition);
                    } else if (nestedHandler instanceof LootItemFunctionWrapperAction funcWrapper) {
                        LootItemFunction func = funcWrapper.getLootItemFunction();
                        if (func != null) nestedFunctions.add(func);
                    }
                }
                // Conditions and function wrappers were already gathered above, so only the other
                // handlers are recursed into. A nested group repeats this with the combined lists,
                // so each level inherits everything from the levels above it.
                for (ILootHandler nestedHandler : nestedHandlers) {
                    if (!(nestedHandler instanceof ILootCondition) && !(nestedHandler instanceof LootItemFunctionWrapperAction)) {
                        extractItemsFromHandler(nestedHandler, nestedConditions, nestedFunctions, results);
                    }
                }
            }
        }
    }
}
