/*
 * Renders a ModelPreviewRenderState by writing each quad's four vertices straight into consumers
 * from the buffer source, after setting the lighting and the view rotation. Quads are split into
 * two passes by their translucent flag, and method_22993 is called after each pass, so the opaque
 * pass is finished before any translucent quad is written.
 */
package com.mg37.texturemixer.preview;

import net.minecraft.class_11239;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7833;

/** Draws the model preview's quads directly, opaque ones before translucent ones. */
public class ModelPreviewRenderer extends class_11239<ModelPreviewRenderState> {
    public ModelPreviewRenderer(class_4597.class_4598 bufferSource) {
        super(bufferSource);
    }

    public ModelPreviewRenderer copy() {
        return new ModelPreviewRenderer(field_59933);
    }

    @Override
    public Class<ModelPreviewRenderState> method_70903() {
        return ModelPreviewRenderState.class;
    }

    @Override
    protected void method_70905(ModelPreviewRenderState state, class_4587 poseStack) {
        class_310.method_1551().field_1773.method_71114().method_71034(class_308.class_11274.field_60028);
        // Flip the model for the GUI, then apply the view rotation.
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(180.0F));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(state.pitch()));
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(state.yaw()));
        // Because of the stack order, vertices are rolled first, then yawed, then pitched, and
        // only then given the two half-turns.
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(state.roll()));
        // Opaque faces first, translucent faces second, each pass flushed on its own.
        class_4587.class_4665 pose = poseStack.method_23760();
        // Each pass scans the whole list, so every quad is checked twice but emitted once.
        for (boolean translucent : new boolean[] {false, true}) {
            for (ModelPreviewRenderState.RenderQuad quad : state.quads()) {
                if (quad.translucent() != translucent) {
                    continue;
                }
                // A consumer is fetched for each quad because the layer depends on that quad's
                // texture, translucency and cull flag.
                class_4588 consumer = field_59933.method_73477(QuadLayers.of(quad.texture(), translucent, quad.cull()));
                for (int i = 0; i < 4; i++) {
                    // Vertex i reads positions[3i..3i+2] and uvs[2i..2i+1]; for i = 2 that means
                    // positions 6, 7 and 8 and uvs 4 and 5. Arrays shorter than twelve and eight
                    // entries throw here.
                    consumer.method_56824(pose,
                                    quad.positions()[i * 3],
                                    quad.positions()[i * 3 + 1],
                                    quad.positions()[i * 3 + 2])
                            .method_39415(quad.color())
                            .method_22913(quad.uvs()[i * 2], quad.uvs()[i * 2 + 1])
                            .method_22922(class_4608.field_21444)
                            .method_60803(0xF000F0)
                            .method_60831(pose, quad.normal().x, quad.normal().y, quad.normal().z);
                }
            }
            field_59933.method_22993();
        }
    }

    @Override
    protected float method_70907(int height, int guiScale) {
        return height / 2.0F;
    }

    @Override
    protected String method_70906() {
        return "texturemixer model preview";
    }
}
