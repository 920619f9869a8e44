// Stand-in for LootJS's AnyStructure condition.
package com.almostreliable.lootjs.loot.condition;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;

public class AnyStructure implements IExtendedLootCondition {
    private final List<StructureLocator> structureLocators;

    /**
     * The exact flag is ignored here, while LootJS's AnyStructure keeps it for its structure
     * check.
     */
    public AnyStructure(List<StructureLocator> structureLocators, boolean exact) {
        this.structureLocators = structureLocators;
    }

    public interface StructureLocator {
    }

    public record ById(ResourceKey<Structure> id) implements StructureLocator {
    }

    public record ByTag(TagKey<Structure> tag) implements StructureLocator {
    }
}
