// Stand-in for EMI Loot's LText.
package fzzyhmstrs.emi_loot.util;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class LText {
    public static MutableComponent translatable(String key, Object... args) {
        return Component.m_237110_(key, args);
    }
}
