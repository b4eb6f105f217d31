// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

/** GuiGraphics: records what is drawn on it. */
public class class_332 {
    public record Fill(int x0, int y0, int x1, int y1, int color) {}

    public record Text(String text, int x, int y, int color, boolean shadow) {}

    public record Sprite(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {}

    public final class_11246 field_59826 = new class_11246();
    public final List<Fill> fills = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();
    public final List<Sprite> sprites = new ArrayList<>();

    /**
     * Corners are kept as passed; the game's fill first swaps them so x0 and y0 are the smaller.
     */
    public void method_25294(int x0, int y0, int x1, int y1, int color) { fills.add(new Fill(x0, y0, x1, y1, color)); }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, x, y, color, shadow));
    }

    public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(font, text.getString(), x, y, color, shadow);
    }

    public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
        sprites.add(new Sprite(pipeline, sprite, x, y, width, height));
    }
}
