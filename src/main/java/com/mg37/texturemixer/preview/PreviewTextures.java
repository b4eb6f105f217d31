package com.mg37.texturemixer.preview;

import java.util.Map;

import net.minecraft.class_2960;

/** The texture remap of the preview being drawn; entity renderers draw through it. */
public final class PreviewTextures {
    private static Map<class_2960, class_2960> active = Map.of();

    private PreviewTextures() {}

    /** Pair each call with end(), or later draws keep the remap. */
    public static void begin(Map<class_2960, class_2960> remap) {
        active = remap;
    }

    public static void end() {
        active = Map.of();
    }

    /** The texture to draw in place of the given one. */
    public static class_2960 remap(class_2960 texture) {
        return active.getOrDefault(texture, texture);
    }
}
