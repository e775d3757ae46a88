/* Stand-in for Minecraft 1.7.10's FontRenderer: keeps the strings it was given to draw, with their colours. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

    public final List<String> drawn = new ArrayList<>();
    public final List<Integer> colors = new ArrayList<>();

    public int func_85187_a(String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(text);
        colors.add(color);
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return text.length() * 6;
    }
}
