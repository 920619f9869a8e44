/*
 * Drives whole loads through StandInServer and compares what EMI Loot's registerServer writes:
 * each test registers LootJS modifications, runs a load and checks the table lines and the pool
 * lines added under them. The tables start with no pools, so every expected pool comes from a
 * modification. The tests cover how entries become items, where a group's conditions and functions
 * go, which tables a modification by id, pattern, entity or type reaches, and that a failing
 * modification leaves the rest of the load in place.
 */
package com.eldania.emiloot_integrates_lootjs.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.almostreliable.lootjs.LootModificationsAPI;
import com.almostreliable.lootjs.core.*;
import com.almostreliable.lootjs.filters.ResourceLocationFilter;
import com.almostreliable.lootjs.loot.action.*;
import com.almostreliable.lootjs.loot.condition.IsLightLevel;

import fzzyhmstrs.emi_loot.parser.LootTableParser;

import host.StandInServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each test plays a load of the stand-in server, whose EMI Loot parsing runs the integration. */
class LootJSIntegratorTest {
    /**
     * Header line of the zombie's table in the output; its pools follow it, indented.
     */
    private static final String ZOMBIE = "minecraft:entities/zombie\n";
    /**
     * Each added pool is listed with one roll.
     */
    private static final String POOL = "  pool, rolls 1.0\n";
    /**
     * Text of LootItemRandomChanceCondition(0.5f), the probability shown as a percentage.
     */
    private static final String CHANCE = "condition.chance(50.0%)";

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        // Runs once for the class; every test's load then runs on the same server.
        StandInServer.start();
    }

    /** Plays one load with these modifications and returns what EMI Loot sends, without the "emi_loot." of its keys. */
    private static String load(ILootAction... modifications) {
        // The modifications are added from inside the load's runnable, so they sit in
        // LootModificationsAPI when the load parses.
        StandInServer.load(() -> List.of(modifications).forEach(LootModificationsAPI::addModification));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes what EMI Loot sends, after the load above has parsed and integrated the tables.
        LootTableParser.registerServer(new PrintStream(out, true));
        return out.toString().replace("emi_loot.", "");
    }

    private static ItemStack stack(String id) {
        return new ItemStack(new ResourceLocation(id), 1);
    }

    private static AddLootAction add(String... items) {
        // All items go into one AddLootAction, which the tests expect as one pool, unlike several
        // add() handlers, which give one pool each.
        return new AddLootAction(List.of(items).stream().map(id -> new LootEntry(stack(id))).toArray(LootEntry[]::new));
    }

    private static LootModificationByTable table(ResourceLocationFilter filter, ILootHandler... handlers) {
        // Wraps the one filter in the array; no test checks the name.
        return new LootModificationByTable("table", new ResourceLocationFilter[] {filter}, List.of(handlers));
    }

    /**
     * By exact id: only the table with that id changes, and an id with no table is expected to
     * gain nothing.
     */
    private static LootModificationByTable table(String id, ILootHandler... handlers) {
        return table(new ResourceLocationFilter.ByLocation(new ResourceLocation(id)), handlers);
    }

    private static ResourceLocationFilter pattern(String regex) {
        // The tests expect a pattern to match the whole table id, so chests/.* reaches no chest
        // table.
        return new ResourceLocationFilter.ByPattern(Pattern.compile(regex));
    }

    private static LootModificationByEntity entity(String id, ILootHandler... handlers) {
        // The id names both the modification and the entity type; for "creeper" the table is
        // minecraft:entities/creeper.
        return new LootModificationByEntity(id, new HashSet<>(List.of(new EntityType<>(new ResourceLocation(id)))), List.of(handlers));
    }

    private static LootModificationByType type(LootContextType type, ILootHandler... handlers) {
        // One context type per modification.
        return new LootModificationByType("type", List.of(type), List.of(handlers));
    }

    private static String item(String item, int weight, String conditions, String functions) {
        // item is the count and id, as "5 a"; conditions and functions are the comma-joined texts.
        return "    " + item + ", weight " + weight + ", conditions [" + conditions + "], functions [" + functions + "]\n";
    }

    /** Checks that a modification of the zombie's table with these handlers sends this pool. */
    private static void assertZombie(String pool, ILootHandler... handlers) {
        String sent = load(table("minecraft:entities/zombie", handlers));
        // Passing sent as the message prints the whole output when the pool is missing.
        assertTrue(sent.contains(ZOMBIE + pool), sent);
    }

    /** One pool a plain item. */
    private static String pools(String... items) {
        // Each item becomes its own pool, as separate modifications give: pools("1 a", "1 b") is
        // POOL, a's line, POOL, b's line.
        return List.of(items).stream().map(item -> POOL + item(item, 1, "", "")).reduce("", String::concat);
    }

    // ===== Conversion of entries =====

    @Test
    void addActionKeepsAnEntrysOwnConditionOnItsItem() {
        // Only b's entry carries the 50% chance, so a's line keeps empty conditions.
        LootEntry guarded = new LootEntry(stack("b")).addCondition(new LootItemRandomChanceCondition(0.5f));
        // Both entries of one action land in one pool.
        assertZombie(POOL + item("1 a", 1, "", "") + item("1 b", 1, CHANCE, ""), new AddLootAction(new LootEntry[] {new LootEntry(stack("a")), guarded}));
    }

    @Test
    void weightedAddListsEveryEntryWithItsWeight() {
        // a's weight 3 is listed as set, and b keeps the default 1.
        assertZombie(POOL + item("1 a", 3, "", "") + item("1 b", 1, "", ""),
            new WeightedAddLootAction(new LootEntry[] {new LootEntry(stack("a")).withWeight(3), new LootEntry(stack("b"))}));
    }

    @Test
    void groupConditionsAndFunctionsStayInTheGroup() {
        // The group holds a light condition, a count of 5 and an add of a; the modification holds
        // add(b), a 50% chance and a count of 2, listed after the group.
        GroupedLootAction group = new GroupedLootAction(List.of(new IsLightLevel(0, 7),
            new LootItemFunctionWrapperAction(new SetItemCountFunction(5)), add("a")));
        // The outer condition and function reach both items although listed after them, and come
        // first on a: a's count goes 1, then 2, then 5, while b stops at 2 and gets no light
        // condition.
        assertZombie(POOL + item("5 a", 1, CHANCE + ", condition.location(location_predicate.light_2(0, 7))",
                "function.set_count(2), function.set_count(5)") + item("2 b", 1, CHANCE, "function.set_count(2)"),
            group, add("b"), new LootItemRandomChanceCondition(0.5f), new LootItemFunctionWrapperAction(new SetItemCountFunction(2)));
    }

    @Test
    void tagEntryGivesOneItemPerStack() {
        // The ingredient holds two stacks, a and b.
        LootEntry tag = new LootEntry(new LootEntry.RandomIngredientGenerator(Ingredient.m_43927_(stack("a"), stack("b"))));
        // One item per stack, in the ingredient's order, all in one pool.
        assertZombie(POOL + item("1 a", 1, "", "") + item("1 b", 1, "", ""), new AddLootAction(new LootEntry[] {tag}));
    }

    // ===== Loads and targets =====

    @Test
    void eachLoadIntegratesOnceIntoFreshSenders() {
        // A first load with the same modification, so the second shows whether its pool carries
        // over.
        load(entity("zombie", add("a")));
        // A single "1 a" pool before the skeleton line: the earlier load's pool is gone and the
        // integration ran once.
        assertTrue(load(entity("zombie", add("a"))).startsWith(ZOMBIE + pools("1 a") + "minecraft:entities/skeleton\n"));
    }

    @Test
    void entityWithoutSenderGetsANewMobSender() {
        // No creeper table is sent otherwise; with the modification a creeper table appears
        // holding the pool.
        String sent = load(entity("creeper", add("a")));
        assertTrue(sent.contains("minecraft:entities/creeper\n" + pools("1 a")), sent);
    }

    @Test
    void tableModificationsByIdPatternAndOr() {
        // missing has no table and gains nothing; chests/.* must match the whole id, so it reaches
        // none; .*:entities/s.* reaches skeleton but not zombie; the Or reaches stone and fishing.
        String sent = load(table("minecraft:entities/zombie", add("a")), table("minecraft:blocks/stone", add("b")),
            table("minecraft:chests/simple_dungeon", add("c")), table("minecraft:gameplay/fishing", add("d")),
            table("example:treasure_hoard", add("e")), table("minecraft:entities/missing", add("x")),
            table(pattern("chests/.*"), add("x")), table(pattern(".*:entities/s.*"), add("f")),
            table(new ResourceLocationFilter.Or(List.of(pattern(".*/stone"), pattern("minecraft:gameplay/.*"))), add("g")));
        // Tables with two pools list them in the modifications' order, as b before g on stone.
        assertEquals(ZOMBIE + pools("1 a") + "minecraft:entities/skeleton\n" + pools("1 f")
            + "minecraft:blocks/stone\n" + pools("1 b", "1 g") + "minecraft:chests/simple_dungeon\n" + pools("1 c")
            + "example:treasure_hoard\n" + pools("1 e") + "minecraft:gameplay/fishing\n" + pools("1 d", "1 g"), sent);
    }

    @Test
    void typeModificationsReachEverySenderOfTheirKind() {
        // UNKNOWN is expected to reach no table.
        String sent = load(type(LootContextType.ENTITY, add("a")), type(LootContextType.BLOCK, add("b")),
            type(LootContextType.CHEST, add("c")), type(LootContextType.FISHING, add("d")), type(LootContextType.UNKNOWN, add("x")));
        // ENTITY reaches both mob tables, and CHEST both chest tables, treasure_hoard included.
        assertEquals(ZOMBIE + pools("1 a") + "minecraft:entities/skeleton\n" + pools("1 a")
            + "minecraft:blocks/stone\n" + pools("1 b") + "minecraft:chests/simple_dungeon\n" + pools("1 c")
            + "example:treasure_hoard\n" + pools("1 c") + "minecraft:gameplay/fishing\n" + pools("1 d"), sent);
    }

    @Test
    void emptyOrFailingModificationsChangeNothingAndTheLoadGoesOn() {
        // The first three add nothing: one has no entities, one no filters, and one only a
        // condition with no loot; the last holds a null entry.
        String sent = load(new LootModificationByEntity("no targets", new HashSet<>(), List.of(add("x"))),
            new LootModificationByTable("no filters", new ResourceLocationFilter[0], List.of(add("x"))),
            type(LootContextType.ENTITY, new IsLightLevel(0, 7)), table("minecraft:blocks/stone", add("a")),
            table("minecraft:blocks/stone", new AddLootAction(new LootEntry[] {null})));
        // Only add(a) shows: the null entry's failure leaves stone's other pool and every other
        // table as they were.
        assertEquals(ZOMBIE + "minecraft:entities/skeleton\nminecraft:blocks/stone\n" + pools("1 a")
            + "minecraft:chests/simple_dungeon\nexample:treasure_hoard\nminecraft:gameplay/fishing\n", sent);
    }
}
