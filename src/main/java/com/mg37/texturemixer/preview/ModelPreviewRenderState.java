/*
 * Immutable per-frame input for ModelPreviewRenderer: a list of RenderQuad values, the yaw, pitch
 * and roll, and the GUI rectangle, scale, scissor area and bounds that class_11256 reads through
 * the comp_ methods. Each RenderQuad holds its positions as four x, y, z triples (twelve floats)
 * and its uvs as four u, v pairs (eight floats), which is the layout ModelPreviewRenderer indexes,
 * along with the texture and flags that pick its render layer.
 */
package com.mg37.texturemixer.preview;

import java.util.List;

import net.minecraft.class_11256;
import net.minecraft.class_2960;
import net.minecraft.class_8030;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/** What the model preview renderer needs to draw one frame. */
public record ModelPreviewRenderState(List<ModelPreviewRenderState.RenderQuad> quads,
                                      float yaw,
                                      float pitch,
                                      float roll,
                                      int x0, int y0, int x1, int y1,
                                      float scale,
                                      @Nullable class_8030 scissorArea,
                                      @Nullable class_8030 bounds) implements class_11256 {
    public ModelPreviewRenderState(List<RenderQuad> quads, float yaw, float pitch, float roll,
                                   int x0, int y0, int x1, int y1, float scale) {
        // scissorArea stays null, and bounds come from class_11256.method_71535 over the rectangle
        // with a null scissor.
        this(quads, yaw, pitch, roll, x0, y0, x1, y1, scale, null,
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

    /**
     * One quad of the model: four positions and UVs, its texture, normal,
     * color and draw flags.
     */
    public record RenderQuad(class_2960 texture,
                             boolean translucent,
                             float[] positions,
                             float[] uvs,
                             Vector3f normal,
                             int color,
                             boolean cull) {
    }
}
