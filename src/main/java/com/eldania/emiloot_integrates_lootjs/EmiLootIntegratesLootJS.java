package com.eldania.emiloot_integrates_lootjs;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point; the work is done by the mixin hook on EMI Loot's loot table parsing.
 */
@Mod("emiloot_integrates_lootjs")
public class EmiLootIntegratesLootJS {
}
