/*
 * Renders a MobPreviewRenderState in the GUI. It applies the state's rotation and offset, installs
 * the texture remap and any renderer override, submits the render state through the entity render
 * dispatcher, and then calls method_73002 on the feature collector and method_22993 on the buffer
 * source. While the ModelFit is not frozen, it also measures the mob and ends one fit sample per
 * frame. A RuntimeException thrown while drawing or measuring is caught, and the mob's entity type
 * is marked broken.
 */
package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.mixin.LivingEntityRendererAccessor;
import com.mg37.texturemixer.mixin.ModelPartAccessor;

import net.minecraft.class_10017;
import net.minecraft.class_10037;
import net.minecraft.class_10042;
import net.minecraft.class_11239;
import net.minecraft.class_11684;
import net.minecraft.class_12075;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_922;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Draws the mob a preview state describes, spawned or stateless. */
public class MobPreviewRenderer extends class_11239<MobPreviewRenderState> {
    private final class_898 entityRenderDispatcher;

    public MobPreviewRenderer(class_4597.class_4598 bufferSource, class_898 entityRenderDispatcher) {
        super(bufferSource);
        this.entityRenderDispatcher = entityRenderDispatcher;
    }

    public MobPreviewRenderer copy() {
        return new MobPreviewRenderer(field_59933, entityRenderDispatcher);
    }

    @Override
    public Class<MobPreviewRenderState> method_70903() {
        return MobPreviewRenderState.class;
    }

    @Override
    protected void method_70905(MobPreviewRenderState state, class_4587 poseStack) {
        class_310 minecraft = class_310.method_1551();
        // Set up the lighting for the preview.
        minecraft.field_1773.method_71114().method_71034(class_308.class_11274.field_60028);
        poseStack.method_22907(state.rotation());
        // The rotation is pushed first, so the offset moves the mob along the rotated axes.
        poseStack.method_46416(state.offset().x, state.offset().y, state.offset().z);
        class_11684 features = minecraft.field_1773.method_72911();
        class_12075 camera = new class_12075();
        // conjugate writes into a new quaternion, which leaves the state's cameraAngle untouched.
        if (state.cameraAngle() != null) {
            // Camera orientation from the inverse of the given angle, turned 180 degrees about Y.
            camera.field_63081 = state.cameraAngle().conjugate(new Quaternionf()).rotateY((float) Math.PI);
        }
        // Both registries are ended in the finally block, so the remap and the override are
        // removed even when drawing throws.
        PreviewTextures.begin(state.remap());
        if (state.renderer() != null && state.renderState().field_58171 != null) {
            PreviewRenderers.begin(state.renderState().field_58171, state.renderer());
        }
        try {
            if (state.renderState() instanceof class_10037 golem && golem.field_53451 >= 0.01F) {
                // Sway taken from the walk animation position.
                float age = golem.field_53450;
                // For a non-negative age this is a triangle wave in -1..1 with period 13: an age
                // of 0.5 gives -1 and a 6.5 degree roll, and an age of 7 gives 1 and a -6.5 degree
                // roll.
                float swing = (Math.abs((age + 6.0F) % 13.0F - 6.5F) - 3.25F) / 3.25F;
                poseStack.method_22907(class_7833.field_40718.rotationDegrees(-6.5F * swing));
            }
            entityRenderDispatcher.method_72976(state.renderState(), camera, 0.0, 0.0, 0.0, poseStack, features.method_73003());
            features.method_73002();
            field_59933.method_22993();
            // Measure only while the fit is still sampling.
            if (!state.fit().frozen()) {
                measure(state.renderState(), state.fit());
            }
        } catch (RuntimeException e) {
            features.method_73003().method_72953();
            // The exception is not rethrown; stateless picks which registry records it, keyed by
            // the entity type in field_58171.
            if (state.stateless()) {
                StatelessMobs.markBroken(state.renderState().field_58171, e);
            } else {
                PreviewEntities.markBroken(state.renderState().field_58171, e);
            }
        } finally {
            PreviewTextures.end();
            PreviewRenderers.end();
        }
    }

    /**
     * Add the model's posed cube corners to the fit, or the entity's box when
     * the renderer has no living model to walk.
     */
    private void measure(class_10017 renderState, ModelFit fit) {
        class_897 renderer = entityRenderDispatcher.method_68832(renderState);
        // Only a class_922 renderer paired with a class_10042 state has a model tree to walk;
        // every other pairing uses the box below.
        if (renderer instanceof class_922 living && renderState instanceof class_10042 livingState) {
            class_4587 poseStack = new class_4587();
            // Starts from a fresh stack rather than the GUI pose, so the corners are measured
            // after only this flip, the renderer's own scale and the y shift.
            poseStack.method_22905(-1.0F, -1.0F, 1.0F);
            ((LivingEntityRendererAccessor) living).texturemixer$scale(livingState, poseStack);
            poseStack.method_46416(0.0F, -1.501F, 0.0F);
            visit(living.method_4038().method_63512(), poseStack, fit);
        } else {
            // No model parts to walk: use the entity's width and height.
            float halfWidth = renderState.field_53329 / 2.0F;
            // Example: a width of 0.6 and a height of 1.8 add (0.3, 0, 0.3) and (-0.3, 1.8, -0.3).
            fit.add(halfWidth, 0.0F, halfWidth);
            fit.add(-halfWidth, renderState.field_53330, -halfWidth);
        }
        fit.endSample();
    }

    /** Walk the part tree, adding each drawn cube's transformed corners to the fit. */
    private static void visit(class_630 part, class_4587 poseStack, ModelFit fit) {
        // A hidden part is skipped along with its whole subtree, and because this happens before
        // the push, no pop is owed.
        if (!part.field_3665) {
            return;
        }
        poseStack.method_22903();
        part.method_22703(poseStack);
        ModelPartAccessor fields = (ModelPartAccessor) part;
        // When field_38456 is set, the part's own cubes are left out, but its children are still
        // visited.
        if (!part.field_38456) {
            Matrix4f matrix = poseStack.method_23760().method_23761();
            Vector3f corner = new Vector3f();
            for (class_630.class_628 cube : fields.texturemixer$cubes()) {
                for (int s = 0; s < 8; s++) {
                    // Bits 0, 1 and 2 of s choose between the cube's two x, y and z values, which
                    // gives all eight corners; s = 5 (binary 101) takes field_3648, field_3644 and
                    // field_3646.
                    float x = (s & 1) == 0 ? cube.field_3645 : cube.field_3648;
                    float y = (s & 2) == 0 ? cube.field_3644 : cube.field_3647;
                    float z = (s & 4) == 0 ? cube.field_3643 : cube.field_3646;
                    matrix.transformPosition(x / 16.0F, y / 16.0F, z / 16.0F, corner);
                    fit.add(corner.x, corner.y, corner.z);
                }
            }
        }
        // Children are visited inside this part's push, so each one inherits the part's transform.
        for (class_630 child : fields.texturemixer$children().values()) {
            visit(child, poseStack, fit);
        }
        poseStack.method_22909();
    }

    @Override
    protected float method_70907(int height, int guiScale) {
        return height / 2.0F;
    }

    @Override
    protected String method_70906() {
        return "texturemixer mob preview";
    }
}
