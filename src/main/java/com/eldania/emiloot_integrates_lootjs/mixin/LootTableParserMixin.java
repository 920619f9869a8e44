package com.eldania.emiloot_integrates_lootjs.mixin;

import com.eldania.emiloot_integrates_lootjs.service.LootJSIntegrator;

import fzzyhmstrs.emi_loot.parser.LootTableParser;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Runs the integration once a load, after EMI Loot has filled its senders and before it builds
 * and sends them.
 */
@Mixin(value = LootTableParser.class, remap = false)
public class LootTableParserMixin {
    /**
     * TAIL runs just before parseLootTables returns, with its senders filled. The prefixed name
     * avoids clashing with LootTableParser's members.
     */
    @Inject(method = "parseLootTables", at = @At("TAIL"))
    private static void emiloot_integrates_lootjs$integrate(CallbackInfo ci) {
        LootJSIntegrator.integrate();
    }
}
