// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** Font: every glyph of the stand-in is 6 pixels wide. */
public class class_327 {
    public static final int GLYPH_WIDTH = 6;

    public int method_1727(String text) { return text.length() * GLYPH_WIDTH; }

    public int method_27525(class_2561 text) { return method_1727(text.getString()); }

    public String method_27523(String text, int maxWidth) {
        return text.substring(0, Math.min(text.length(), Math.max(0, maxWidth) / GLYPH_WIDTH));
    }
}
