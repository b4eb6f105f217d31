/*
 * Chooses one of four render layer factories for the given texture, picked by the translucent and
 * cull flags, one factory per flag pair.
 */
package com.mg37.texturemixer.preview;

import net.minecraft.class_12249;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

/** The render layers for a flat quad. */
final class QuadLayers {
    private QuadLayers() {}

    static class_1921 of(class_2960 texture, boolean translucent, boolean cull) {
        if (translucent) return cull ? class_12249.method_75998(texture) : class_12249.method_76000(texture);
        return cull ? class_12249.method_75990(texture) : class_12249.method_75994(texture);
    }
}
