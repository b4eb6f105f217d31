// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** LivingEntityRenderer. */
public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<S>> extends class_897<T, S> {
    protected final M model;

    protected class_922(M model) { this.model = model; }

    public M method_4038() { return model; }

    public abstract class_2960 method_3885(S state);

    protected void method_4042(S state, class_4587 poseStack) {}

    @Override
    public void method_62354(T entity, S state, float partialTick) {
        super.method_62354(entity, state, partialTick);
        state.field_53450 = entity.field_42108.method_48572(partialTick);
        state.field_53451 = entity.field_42108.method_48570(partialTick);
        state.field_53457 = entity.method_6109();
    }

    /** The layer the body is drawn in. */
    protected class_1921 method_24302(S state, boolean bodyVisible, boolean translucent, boolean glowing) {
        // This stub ignores the three flags and always gives the layer for the texture, while the
        // game uses them to return null, a translucent layer or an outline layer.
        return class_12249.method_75994(method_3885(state));
    }

    @Override
    public void method_3936(S state, class_4587 poseStack, class_11659 collector, class_12075 camera) {
        poseStack.method_22903();
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - state.field_53446));
        poseStack.method_22905(-1.0F, -1.0F, 1.0F);
        method_4042(state, poseStack);
        poseStack.method_46416(0.0F, -1.501F, 0.0F);
        collector.submitModelPart(model.method_63512(), poseStack, method_24302(state, true, false, false));
        poseStack.method_22909();
    }
}
