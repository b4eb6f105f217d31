/*
 * Immutable per-frame input for AuthorHeadRenderer: the head mesh, its yaw, pitch and lift, and
 * the GUI rectangle and scale that the interface class_11256 reads through its comp_ methods, each
 * answered from the matching record component.
 */
package com.mg37.texturemixer.preview;

import net.minecraft.class_11256;
import net.minecraft.class_8030;

import org.jetbrains.annotations.Nullable;

/** What the author head renderer needs to draw one frame. */
public record AuthorHeadRenderState(AuthorHeadMesh mesh,
                                    float yaw,
                                    float pitch,
                                    float lift,
                                    int x0, int y0, int x1, int y1,
                                    float scale,
                                    @Nullable class_8030 scissorArea,
                                    @Nullable class_8030 bounds) implements class_11256 {
    /**
     * Leaves scissorArea null and computes bounds with class_11256.method_71535 from the four
     * corners and that same null scissor, so callers supply only the rectangle and scale.
     */
    public AuthorHeadRenderState(AuthorHeadMesh mesh, float yaw, float pitch, float lift,
                                 int x0, int y0, int x1, int y1, float scale) {
        this(mesh, yaw, pitch, lift, x0, y0, x1, y1, scale, null,
                class_11256.method_71535(x0, y0, x1, y1, null));
    }

    public int comp_4122() {
        return x0;
    }

    public int comp_4123() {
        return y0;
    }

    public int comp_4124() {
        return x1;
    }

    public int comp_4125() {
        return y1;
    }

    public float comp_4133() {
        return scale;
    }

    @Nullable
    public class_8030 comp_4128() {
        return scissorArea;
    }

    @Nullable
    public class_8030 comp_4274() {
        return bounds;
    }
}
