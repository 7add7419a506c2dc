// Stand-in for Minecraft's DrawContext: records what would be drawn.
package net.minecraft;

import java.util.*;
import java.util.function.Function;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        calls.add(renderLayers.apply(sprite).texture() + " " + width + "x" + height + " from " + (int) u + "," + (int) v + " at " + x + "," + y);
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        calls.add("\"" + text.getString() + "\" at " + x + "," + y + " colour " + Integer.toHexString(color));
        // Assumes six pixels per character; Minecraft measures each glyph's width.
        return x + 6 * text.getString().length();
    }
}
