/*
 * Checks the texts that LootJSConditionParserRegistry.parse gives for LootJS conditions: each test
 * builds a condition directly, turns parse's TextKeys into strings and compares them with one
 * expected list. Several dimensions, biomes or structures are expected to join under any_of or
 * all_of, an empty list or the full light range to give no text, and a condition with no parser to
 * get a fallback text until one is registered, the later of two registrations winning.
 */
package com.eldania.emiloot_integrates_lootjs.converter.condition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.almostreliable.lootjs.loot.condition.*;

import fzzyhmstrs.emi_loot.util.TextKey;

import java.util.List;

import net.minecraft.advancements.critereon.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class LootJSConditionParserRegistryTest {
    /**
     * The stack passed to parse for every condition; no expected text names it.
     */
    private static final ItemStack STACK = new ItemStack(new ResourceLocation("diamond"), 1);
    /**
     * Given without a namespace, the id reads as minecraft:the_nether in the expected texts.
     */
    private static final ResourceLocation NETHER = new ResourceLocation("the_nether");

    /** The condition's texts, without the "emi_loot." of their keys. */
    private static String text(IExtendedLootCondition condition) {
        // Each key's text becomes its string and the list prints through List.toString, so two
        // texts read as "[a, b]" and none as "[]".
        return LootJSConditionParserRegistry.parse(condition, STACK).stream().map(key -> key.getText().getString()).toList().toString()
            .replace("emi_loot.", "");
    }

    /**
     * Builds a ResourceKey for id under a key made from "registry"; only the id shows in the
     * texts, as minecraft:plains.
     */
    private static <T> ResourceKey<T> key(String id) {
        return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("registry")), new ResourceLocation(id));
    }

    /**
     * Tags print with a leading '#', as #minecraft:is_forest, which tells them apart from keys.
     */
    private static <T> TagKey<T> tag(String id) {
        return new TagKey<>(ResourceKey.m_135788_(new ResourceLocation("registry")), new ResourceLocation(id));
    }

    @Test
    void locationConditions() {
        // A single dimension gives one location text, with no any_of around it.
        assertEquals("[condition.location(location_predicate.dim(minecraft:the_nether))]",
            text(new AnyDimension(new ResourceLocation[] {NETHER})));
        // Two dimensions are joined under any_of, in the array's order.
        assertEquals("[condition.any_of(location_predicate.dim(minecraft:the_nether), location_predicate.dim(minecraft:the_end))]",
            text(new AnyDimension(new ResourceLocation[] {NETHER, new ResourceLocation("the_end")})));
        // An empty array gives no text at all rather than an empty any_of.
        assertEquals("[]", text(new AnyDimension(new ResourceLocation[0])));
        // The full light range 0 to 15 bounds nothing, so no text is expected.
        assertEquals("[]", text(new IsLightLevel(0, 15)));
        // A narrower range shows its two bounds as light_2(min, max).
        assertEquals("[condition.location(location_predicate.light_2(0, 7))]", text(new IsLightLevel(0, 7)));
        assertEquals("[condition.location(fluid_predicate.fluid(minecraft:water))]",
            text(new MatchFluid(new FluidPredicate(new ResourceLocation("water")))));
    }

    @Test
    void biomeChecksJoinAllOrAny() {
        // Keys are listed before tags in both joined forms.
        String biomes = "(location_predicate.biome(minecraft:plains), location_predicate.biome(#minecraft:is_forest))]";
        // BiomeCheck's texts join under all_of, while AnyBiomeCheck's below join under any_of.
        assertEquals("[condition.all_of" + biomes, text(new BiomeCheck(List.of(key("plains")), List.of(tag("is_forest")))));
        assertEquals("[condition.any_of" + biomes, text(new AnyBiomeCheck(List.of(key("plains")), List.of(tag("is_forest")))));
    }

    @Test
    void structureByIdAndByTag() {
        // ById and ByTag locators of one condition are joined under any_of, the tag marked with
        // '#'.
        assertEquals("[condition.any_of(location_predicate.structure(minecraft:village), location_predicate.structure(#minecraft:village))]",
            text(new AnyStructure(List.of(new AnyStructure.ById(key("village")), new AnyStructure.ByTag(tag("village"))), false)));
    }

    @Test
    void entityConditions() {
        // Both exact and any forms check the entity itself, entity_this, while the distance check
        // further down sits under entity_killer.
        String entity = "[condition.entity_props(entity_predicate.entity_";
        // The exact flag alone picks the key; the stack predicate gives no text.
        assertEquals(entity + "this(lootjs.contains_loot_exact))]", text(new ContainsLootCondition(stack -> true, true)));
        assertEquals(entity + "this(lootjs.contains_loot_any))]", text(new ContainsLootCondition(stack -> true, false)));
        // The slot is wrapped in entity_predicate.base inside the this-entity text.
        assertEquals(entity + "this(entity_predicate.base(entity_predicate.has_equipment_slot(equipment_slot.head))))]",
            text(new MatchEquipmentSlot(EquipmentSlot.HEAD, stack -> true)));
        // The distance predicate prints as the plain text "distance check".
        assertEquals(entity + "killer(distance check))]", text(new MatchKillerDistance(DistancePredicate.f_26241_)));
    }

    @Test
    void damageSourceAppendsSourceNames() {
        // Source names follow the predicate's text in parentheses, comma separated, in array
        // order.
        assertEquals("[condition.damage_source(damage_source_predicate.tag_true(minecraft:is_fire) (inFire, lava))]",
            text(new WrappedDamageSourceCondition(new DamageSourcePredicate(new ResourceLocation("is_fire")), new String[] {"inFire", "lava"})));
    }

    /**
     * Has no parser, so it exercises the fallback; being local to this test, registering for it
     * cannot change any other test's expectation.
     */
    static class MatchPlayerCondition implements IExtendedLootCondition {
    }

    @Test
    void fallbackAndRegister() {
        // Checked before registering, since the registry is static and the registration below
        // lasts for the rest of the run.
        assertFalse(LootJSConditionParserRegistry.hasParser(MatchPlayerCondition.class));
        // The fallback is expected to name the class in words, without its Condition suffix, under
        // condition.location.
        assertEquals("[condition.location(Match Player)]", text(new MatchPlayerCondition()));
        LootJSConditionParserRegistry.register(MatchPlayerCondition.class, (c, s) -> List.of(TextKey.of("first", Component.m_237113_("x"))));
        // A second registration for the same class replaces the first, so only "player" shows
        // below.
        LootJSConditionParserRegistry.register(MatchPlayerCondition.class, (c, s) -> List.of(TextKey.of("player", Component.m_237113_("x"))));
        assertTrue(LootJSConditionParserRegistry.hasParser(MatchPlayerCondition.class));
        // A registered parser's keys are used as given, without the condition.location wrapper:
        // TextKey.of("player", x) prints as player(x).
        assertEquals("[player(x)]", text(new MatchPlayerCondition()));
    }
}
