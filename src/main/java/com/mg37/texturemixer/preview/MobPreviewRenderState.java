/*
 * Immutable input for MobPreviewRenderer describing one mob in a GUI rectangle: the entity render
 * state, the rotation and offset applied to the pose stack, an optional camera angle, the texture
 * remap handed to PreviewTextures, the ModelFit that collects sampled bounds, and an optional
 * renderer. The stateless flag decides whether a render failure is reported to StatelessMobs or to
 * PreviewEntities.
 */
package com.mg37.texturemixer.preview;

import java.util.Map;

import net.minecraft.class_10017;
import net.minecraft.class_11256;
import net.minecraft.class_2960;
import net.minecraft.class_8030;
import net.minecraft.class_897;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** What the renderer needs to draw one mob. */
public record MobPreviewRenderState(class_10017 renderState,
                                    boolean stateless,
                                    Quaternionf rotation,
                                    @Nullable Quaternionf cameraAngle,
                                    Vector3f offset,
                                    Map<class_2960, class_2960> remap,
                                    int x0, int y0, int x1, int y1,
                                    float scale,
                                    @Nullable class_8030 scissorArea,
                                    @Nullable class_8030 bounds,
                                    ModelFit fit,
                                    @Nullable class_897<?, ?> renderer) implements class_11256 {
    /**
     * Unlike the author-head and model-preview states, this passes the given scissorArea rather
     * than null into class_11256.method_71535 along with the rectangle when it derives bounds.
     */
    public MobPreviewRenderState(class_10017 renderState, boolean stateless, Quaternionf rotation,
                                 @Nullable Quaternionf cameraAngle, Vector3f offset,
                                 Map<class_2960, class_2960> remap,
                                 int x0, int y0, int x1, int y1, float scale,
                                 @Nullable class_8030 scissorArea, ModelFit fit,
                                 @Nullable class_897<?, ?> renderer) {
        this(renderState, stateless, rotation, cameraAngle, offset, remap, x0, y0, x1, y1, scale, scissorArea,
                class_11256.method_71535(x0, y0, x1, y1, scissorArea), fit, renderer);
    }

    /**
     * When this is null, the camera created in MobPreviewRenderer keeps its default orientation.
     */
    @Nullable
    public Quaternionf cameraAngle() {
        return cameraAngle;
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
     * When this is null, MobPreviewRenderer skips PreviewRenderers.begin for the frame.
     */
    @Nullable
    public class_897<?, ?> renderer() {
        return renderer;
    }
}
