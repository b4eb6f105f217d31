// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.function.Supplier;

/** DynamicTexture. */
public class class_1043 extends class_1044 {
    private final Supplier<String> label;
    private final class_1011 pixels;

    public class_1043(Supplier<String> label, class_1011 pixels) {
        this.label = label;
        this.pixels = pixels;
    }

    public class_1011 method_4525() { return pixels; }

    @Override public String toString() { return label.get(); }
}
