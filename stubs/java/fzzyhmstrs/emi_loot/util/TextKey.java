// Stand-in for EMI Loot's TextKey.
package fzzyhmstrs.emi_loot.util;

import java.util.List;

import net.minecraft.network.chat.Component;

public record TextKey(String key, List<Component> args) {
    public static TextKey of(String key, Component arg) {
        return new TextKey(key, List.of(arg));
    }

    public static TextKey of(String key, List<Component> args) {
        return new TextKey(key, List.copyOf(args));
    }

    public Component getText() {
        return LText.translatable(key, args.toArray());
    }
}
