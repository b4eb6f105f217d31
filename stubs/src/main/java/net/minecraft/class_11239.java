// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** PictureInPictureRenderer. */
public abstract class class_11239<T extends class_11256> {
    protected final class_4597.class_4598 field_59933;

    protected class_11239(class_4597.class_4598 bufferSource) { this.field_59933 = bufferSource; }

    public abstract Class<T> method_70903();

    protected abstract void method_70905(T state, class_4587 poseStack);

    protected float method_70907(int height, int guiScale) { return height; }

    protected abstract String method_70906();

    /** Draws a state the way the game prepares one: centred in its area at GUI scale 1, scaled by the state. */
    void draw(class_11256 state) {
        class_4587 poseStack = new class_4587();
        poseStack.method_46416((state.comp_4124() - state.comp_4122()) / 2.0F,
                method_70907(state.comp_4125() - state.comp_4123(), 1), 0.0F);
        poseStack.method_22905(state.comp_4133(), state.comp_4133(), -state.comp_4133());
        method_70905(method_70903().cast(state), poseStack);
    }
}
