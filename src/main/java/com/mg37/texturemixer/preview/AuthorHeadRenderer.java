/*
 * Renders an AuthorHeadRenderState: it sets the GUI lighting, orients the pose stack from the
 * state, streams the mesh's quads into a consumer from the buffer source, and then calls
 * method_22993 on that buffer source before returning.
 */
package com.mg37.texturemixer.preview;

import net.minecraft.class_11239;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

/** Draws the author's skin as a 3D head in the GUI. */
public class AuthorHeadRenderer extends class_11239<AuthorHeadRenderState> {
    public AuthorHeadRenderer(class_4597.class_4598 bufferSource) {
        super(bufferSource);
    }

    /**
     * Builds a second renderer over the same buffer source, field_59933.
     */
    public AuthorHeadRenderer copy() {
        return new AuthorHeadRenderer(field_59933);
    }

    @Override
    public Class<AuthorHeadRenderState> method_70903() {
        return AuthorHeadRenderState.class;
    }

    @Override
    protected void method_70905(AuthorHeadRenderState state, class_4587 poseStack) {
        class_310.method_1551().field_1773.method_71114().method_71034(class_308.class_11274.field_60028);
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(180.0F));
        // These two half-turns come before the lift and rotations, so every state-driven transform
        // works in the flipped frame.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
        // Lift the head, then pitch and yaw it around that point.
        poseStack.method_46416(0.0F, state.lift(), 0.0F);
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(state.pitch()));
        // Pose-stack operations apply to vertices in reverse order, so each vertex is yawed first,
        // then pitched, then lifted.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(state.yaw()));
        state.mesh().emit(field_59933.method_73477(QuadLayers.of(AuthorHeadMesh.SKIN, false, false)),
                poseStack.method_23760());
        field_59933.method_22993();
    }

    @Override
    protected float method_70907(int height, int guiScale) {
        return height / 2.0F;
    }

    @Override
    protected String method_70906() {
        return "texturemixer author head";
    }
}
