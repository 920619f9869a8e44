// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public String getString() {
        if (args == null || args.length == 0) return text;
        List<String> parts = new ArrayList<>();
        for (Object arg : args) parts.add(arg instanceof Component c ? c.getString() : String.valueOf(arg));
        // Minecraft formats arguments into the translated text rather than appending them.
        return text + "(" + String.join(", ", parts) + ")";
    }
}
