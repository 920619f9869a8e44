/*
 * Turns LootJS extended loot conditions into lists of EMI Loot TextKeys for display. A static map
 * from condition class to parser is filled once in the static initializer. parse looks up the
 * condition's runtime class and either delegates to the matching private method or builds a label
 * from the class name. Most parsers cast the condition to a mixin accessor to read its stored
 * data, then either rebuild a vanilla predicate for an EMI Loot predicate parser or build
 * translatable text directly. Conditions with several values collapse to one location key when a
 * single text results, and to an any_of or all_of key otherwise.
 */
package com.eldania.emiloot_integrates_lootjs.converter.condition;

import com.almostreliable.lootjs.loot.condition.AnyBiomeCheck;
import com.almostreliable.lootjs.loot.condition.AnyDimension;
import com.almostreliable.lootjs.loot.condition.AnyStructure;
import com.almostreliable.lootjs.loot.condition.BiomeCheck;
import com.almostreliable.lootjs.loot.condition.ContainsLootCondition;
import com.almostreliable.lootjs.loot.condition.IExtendedLootCondition;
import com.almostreliable.lootjs.loot.condition.IsLightLevel;
import com.almostreliable.lootjs.loot.condition.MatchEquipmentSlot;
import com.almostreliable.lootjs.loot.condition.MatchFluid;
import com.almostreliable.lootjs.loot.condition.MatchKillerDistance;
import com.almostreliable.lootjs.loot.condition.WrappedDamageSourceCondition;
import com.eldania.emiloot_integrates_lootjs.mixin.AnyDimensionAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.AnyStructureAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.AnyStructureByTagAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.ContainsLootConditionAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.IsLightLevelAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.MatchEquipmentSlotAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.MatchFluidAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.MatchKillerDistanceAccessor;
import com.eldania.emiloot_integrates_lootjs.mixin.WrappedDamageSourceConditionAccessor;

import fzzyhmstrs.emi_loot.util.LText;
import fzzyhmstrs.emi_loot.util.TextKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class LootJSConditionParserRegistry {
    /**
     * Keys are exact classes, not hierarchies, so a subclass of a registered condition finds no
     * entry here and ends up in the fallback label.
     */
    private static final Map<Class<? extends IExtendedLootCondition>, LootJSConditionParser<?>> PARSERS = new HashMap<>();

    // Register parsers for known conditions
    static {
        // Location-based conditions
        register(AnyDimension.class, LootJSConditionParserRegistry::parseAnyDimension);
        register(IsLightLevel.class, LootJSConditionParserRegistry::parseIsLightLevel);

        // Biome-based conditions
        register(BiomeCheck.class, LootJSConditionParserRegistry::parseBiomeCheck);
        register(AnyBiomeCheck.class, LootJSConditionParserRegistry::parseAnyBiomeCheck);

        // Structure-based conditions
        register(AnyStructure.class, LootJSConditionParserRegistry::parseAnyStructure);

        // Entity-based conditions
        register(ContainsLootCondition.class, LootJSConditionParserRegistry::parseContainsLoot);
        register(MatchEquipmentSlot.class, LootJSConditionParserRegistry::parseMatchEquipmentSlot);
        register(MatchKillerDistance.class, LootJSConditionParserRegistry::parseMatchKillerDistance);
        register(MatchFluid.class, LootJSConditionParserRegistry::parseMatchFluid);
        register(WrappedDamageSourceCondition.class, LootJSConditionParserRegistry::parseWrappedDamageSource);
    }

    /**
     * The signature ties the parser's type parameter to its class key, which is what lets parse
     * cast the looked-up parser without a check failing later; a second call for the same class
     * replaces the earlier parser because put overwrites.
     */
    public static <T extends IExtendedLootCondition> void register(Class<T> conditionClass, LootJSConditionParser<T> parser) {
        PARSERS.put(conditionClass, parser);
    }

    /**
     * Parses a LootJS condition and returns a list of TextKeys
     * representing the condition as text
     */
    @SuppressWarnings("unchecked")
    public static List<TextKey> parse(IExtendedLootCondition condition, ItemStack stack) {
        // The lookup uses the condition's own runtime class, and register only stores a parser
        // under the class it accepts, so the unchecked cast matches the argument passed below.
        LootJSConditionParser<IExtendedLootCondition> parser =
            (LootJSConditionParser<IExtendedLootCondition>) PARSERS.get(condition.getClass());

        // A null parser means nothing was registered for this exact class.
        if (parser != null) {
            return parser.parse(condition, stack);
        }

        // Fallback for unknown conditions
        return parseFallback(condition);
    }

    /**
     * Matches the exact class only, the same way parse looks it up, so a true result means parse
     * will not fall back.
     */
    public static boolean hasParser(Class<? extends IExtendedLootCondition> conditionClass) {
        return PARSERS.containsKey(conditionClass);
    }

    // ===== Location Condition Parsers =====

    private static List<TextKey> parseMatchFluid(MatchFluid condition, ItemStack stack) {
        // The cast only succeeds if the mixin accessor is applied to MatchFluid; otherwise it
        // throws ClassCastException, and the same holds for every accessor cast below.
        MatchFluidAccessor accessor = (MatchFluidAccessor) condition;
        net.minecraft.advancements.critereon.FluidPredicate predicate = accessor.getPredicate();

        // A null predicate or one equal to FluidPredicate.f_41094_ is not parsed and gets the
        // generic literal label below instead.
        if (predicate != null && !predicate.equals(net.minecraft.advancements.critereon.FluidPredicate.f_41094_)) {
            Component fluidText = fzzyhmstrs.emi_loot.parser.FluidPredicateParser.parseFluidPredicate(predicate);
            return List.of(TextKey.of("emi_loot.condition.location", fluidText));
        }
        return List.of(TextKey.of("emi_loot.condition.location", Component.m_237113_("Fluid Check")));
    }

    private static List<TextKey> parseAnyDimension(AnyDimension condition, ItemStack stack) {
        AnyDimensionAccessor accessor = (AnyDimensionAccessor) condition;
        ResourceLocation[] dimensions = accessor.getDimensions();

        // A null or empty array yields an empty list, so the condition contributes no text at all.
        if (dimensions == null || dimensions.length == 0) {
            return List.of();
        }

        List<Component> dimTexts = new ArrayList<>();
        for (ResourceLocation dim : dimensions) {
            // Each dimension id is wrapped in a dimension ResourceKey and a LocationPredicate so
            // that EMI Loot's location parser can render it.
            dimTexts.add(fzzyhmstrs.emi_loot.parser.LocationPredicateParser.parseLocationPredicate(
                net.minecraft.advancements.critereon.LocationPredicate.m_52638_(
                    net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_256858_, dim))));
        }

        // One dimension gives a single location key; two dimensions give one any_of key that
        // carries both texts.
        if (dimTexts.size() == 1) {
            return List.of(TextKey.of("emi_loot.condition.location", dimTexts.get(0)));
        }

        return List.of(TextKey.of("emi_loot.condition.any_of", dimTexts));
    }

    private static List<TextKey> parseIsLightLevel(IsLightLevel condition, ItemStack stack) {
        IsLightLevelAccessor accessor = (IsLightLevelAccessor) condition;
        int min = accessor.getMin();
        int max = accessor.getMax();

        // The range 0 to 15 is treated as no restriction and produces no text; any other pair, for
        // example min 0 and max 7, goes into the light predicate as the bounds 0 to 7.
        if (min == 0 && max == 15) {
            return List.of();
        }

        net.minecraft.advancements.critereon.LightPredicate lightPredicate =
            net.minecraft.advancements.critereon.LightPredicate.Builder.m_153103_()
                .m_153104_(net.minecraft.advancements.critereon.MinMaxBounds.Ints.m_154814_(min, max))
                .m_153106_();

        // The rebuilt predicate is rendered by EMI Loot's light parser, and its text is filed
        // under the location key.
        Component lightText = fzzyhmstrs.emi_loot.parser.LightPredicateParser.parseLightPredicate(lightPredicate);
        return List.of(TextKey.of("emi_loot.condition.location", lightText));
    }

    // ===== Biome Condition Parsers =====

    private static List<TextKey> parseBiomeCheck(BiomeCheck condition, ItemStack stack) {
        List<net.minecraft.resources.ResourceKey<net.minecraft.world.level.biome.Biome>> biomes = condition.getBiomes();
        List<net.minecraft.tags.TagKey<net.minecraft.world.level.biome.Biome>> tags = condition.getTags();

        // Biome texts come first and tag texts after them, so that is the order in the combined
        // text.
        List<Component> biomeTexts = new ArrayList<>();

        for (var biome : biomes) {
            biomeTexts.add(fzzyhmstrs.emi_loot.parser.LocationPredicateParser.parseLocationPredicate(
                net.minecraft.advancements.critereon.LocationPredicate.m_52634_(biome)));
        }

        for (var tag : tags) {
            // Tags are not resolved to their biomes; the label is "#" followed by the tag's
            // f_203868_ value.
            biomeTexts.add(LText.translatable("emi_loot.location_predicate.biome", "#" + tag.f_203868_()));
        }

        if (biomeTexts.isEmpty()) {
            return List.of();
        }

        // With one biome and one tag there are two texts, so the result is a single all_of key
        // rather than a location key.
        if (biomeTexts.size() == 1) {
            return List.of(TextKey.of("emi_loot.condition.location", biomeTexts.get(0)));
        }

        return List.of(TextKey.of("emi_loot.condition.all_of", biomeTexts));
    }

    /**
     * Builds its texts the same way as parseBiomeCheck; only the key used for two or more texts
     * differs, any_of instead of all_of.
     */
    private static List<TextKey> parseAnyBiomeCheck(AnyBiomeCheck condition, ItemStack stack) {
        List<net.minecraft.resources.ResourceKey<net.minecraft.world.level.biome.Biome>> biomes = condition.getBiomes();
        List<net.minecraft.tags.TagKey<net.minecraft.world.level.biome.Biome>> tags = condition.getTags();

        List<Component> biomeTexts = new ArrayList<>();

        for (var biome : biomes) {
            biomeTexts.add(fzzyhmstrs.emi_loot.parser.LocationPredicateParser.parseLocationPredicate(
                net.minecraft.advancements.critereon.LocationPredicate.m_52634_(biome)));
        }

        for (var tag : tags) {
            biomeTexts.add(LText.translatable("emi_loot.location_predicate.biome", "#" + tag.f_203868_()));
        }

        if (biomeTexts.isEmpty()) {
            return List.of();
        }

        if (biomeTexts.size() == 1) {
            return List.of(TextKey.of("emi_loot.condition.location", biomeTexts.get(0)));
        }

        return List.of(TextKey.of("emi_loot.condition.any_of", biomeTexts));
    }

    // ===== Structure Condition Parsers =====

    private static List<TextKey> parseAnyStructure(AnyStructure condition, ItemStack stack) {
        AnyStructureAccessor accessor = (AnyStructureAccessor) condition;
        List<AnyStructure.StructureLocator> locators = accessor.getStructureLocators();

        if (locators == null || locators.isEmpty()) {
            return List.of();
        }

        List<Component> structureTexts = new ArrayList<>();
        for (AnyStructure.StructureLocator locator : locators) {
            // ById locators are rendered through the location parser, ByTag locators become a "#"
            // tag label, and any other locator type is skipped without text.
            if (locator instanceof AnyStructure.ById byId) {
                structureTexts.add(fzzyhmstrs.emi_loot.parser.LocationPredicateParser.parseLocationPredicate(
                    net.minecraft.advancements.critereon.LocationPredicate.m_220589_(byId.id())));
            } else if (locator instanceof AnyStructure.ByTag byTag) {
                net.minecraft.tags.TagKey<net.minecraft.world.level.levelgen.structure.Structure> tag =
                    ((AnyStructureByTagAccessor) (Object) byTag).getTag();
                structureTexts.add(LText.translatable("emi_loot.location_predicate.structure", "#" + tag.f_203868_()));
            }
        }

        // Can be empty even when locators is not, if every locator was of a type neither branch
        // handles.
        if (structureTexts.isEmpty()) {
            return List.of();
        }

        if (structureTexts.size() == 1) {
            return List.of(TextKey.of("emi_loot.condition.location", structureTexts.get(0)));
        }

        return List.of(TextKey.of("emi_loot.condition.any_of", structureTexts));
    }

    // ===== Entity Condition Parsers =====

    private static List<TextKey> parseContainsLoot(ContainsLootCondition condition, ItemStack stack) {
        ContainsLootConditionAccessor accessor = (ContainsLootConditionAccessor) condition;
        // exact selects which of two translation keys is used; either one is wrapped as an
        // entity_this property.
        boolean exact = accessor.isExact();

        net.minecraft.network.chat.MutableComponent lootText;
        if (exact) {
            lootText = LText.translatable("emi_loot.lootjs.contains_loot_exact");
        } else {
            lootText = LText.translatable("emi_loot.lootjs.contains_loot_any");
        }

        return List.of(TextKey.of("emi_loot.condition.entity_props",
            LText.translatable("emi_loot.entity_predicate.entity_this", lootText)));
    }

    private static List<TextKey> parseMatchEquipmentSlot(MatchEquipmentSlot condition, ItemStack stack) {
        MatchEquipmentSlotAccessor accessor = (MatchEquipmentSlotAccessor) condition;
        net.minecraft.world.entity.EquipmentSlot slot = accessor.getSlot();

        // The slot's m_20751_ value is appended to "equipment_slot." to form the translation key
        // for the slot name.
        String slotName = "equipment_slot." + slot.m_20751_();
        net.minecraft.network.chat.MutableComponent slotText = Component.m_237115_(slotName);

        // Nesting from outside in: entity_props, entity_this, base, has_equipment_slot, with the
        // slot name innermost.
        return List.of(TextKey.of("emi_loot.condition.entity_props",
            LText.translatable("emi_loot.entity_predicate.entity_this",
                LText.translatable("emi_loot.entity_predicate.base",
                    LText.translatable("emi_loot.entity_predicate.has_equipment_slot", slotText)))));
    }

    private static List<TextKey> parseMatchKillerDistance(MatchKillerDistance condition, ItemStack stack) {
        MatchKillerDistanceAccessor accessor = (MatchKillerDistanceAccessor) condition;
        net.minecraft.advancements.critereon.DistancePredicate predicate = accessor.getPredicate();

        // Same pattern as parseMatchFluid: a null predicate or one equal to
        // DistancePredicate.f_26241_ falls through to a generic label, and both paths are wrapped
        // as a killer property.
        if (predicate != null && !predicate.equals(net.minecraft.advancements.critereon.DistancePredicate.f_26241_)) {
            Component distanceText = fzzyhmstrs.emi_loot.parser.DistancePredicateParser.parseDistancePredicate(predicate);
            net.minecraft.network.chat.MutableComponent propText =
                LText.translatable("emi_loot.entity_predicate.entity_killer", distanceText);
            return List.of(TextKey.of("emi_loot.condition.entity_props", propText));
        }
        net.minecraft.network.chat.MutableComponent propText =
            LText.translatable("emi_loot.entity_predicate.entity_killer", Component.m_237113_("distance check"));
        return List.of(TextKey.of("emi_loot.condition.entity_props", propText));
    }

    private static List<TextKey> parseWrappedDamageSource(WrappedDamageSourceCondition condition, ItemStack stack) {
        WrappedDamageSourceConditionAccessor accessor = (WrappedDamageSourceConditionAccessor) condition;
        net.minecraft.advancements.critereon.DamageSourcePredicate predicate = accessor.getPredicate();
        String[] sourceNames = accessor.getSourceNames();

        // Without a predicate, the generic label is used even if sourceNames holds entries.
        if (predicate != null) {
            Component damageText = fzzyhmstrs.emi_loot.parser.DamageSourcePredicateParser.parseDamageSourcePredicate(predicate);

            if (sourceNames != null && sourceNames.length > 0) {
                // For source names "a" and "b" the result is the parsed text followed by " (a,
                // b)"; getString flattens the parsed component into one literal, so any styling it
                // had is lost.
                String names = String.join(", ", sourceNames);
                damageText = Component.m_237113_(damageText.getString() + " (" + names + ")");
            }

            return List.of(TextKey.of("emi_loot.condition.damage_source", damageText));
        }
        return List.of(TextKey.of("emi_loot.condition.damage_source", Component.m_237113_("damage type")));
    }

    // ===== Fallback Parser =====

    private static List<TextKey> parseFallback(IExtendedLootCondition condition) {
        String simpleName = condition.getClass().getSimpleName();
        // Splits camel case and strips a trailing "Condition": "MatchBlockCondition" becomes
        // "Match Block Condition", then "Match Block ", then "Match Block" after trim.
        String readable = simpleName
            .replaceAll("([a-z])([A-Z])", "$1 $2")
            .replaceAll("Condition$", "")
            .trim();
        // The label goes under the location key whatever kind of condition it came from.
        return List.of(TextKey.of("emi_loot.condition.location", Component.m_237113_(readable)));
    }
}
