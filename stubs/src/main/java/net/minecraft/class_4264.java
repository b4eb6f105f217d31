// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** AbstractButton. */
public abstract class class_4264 extends class_339 {
    protected class_4264(int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); }

    public abstract void method_25306(class_11907 input);

    @Override
    protected final void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_75752(graphics, mouseX, mouseY, partialTick);
    }

    protected abstract void method_75752(class_332 graphics, int mouseX, int mouseY, float partialTick);

    protected void method_75794(class_332 graphics) {
        String sprite = !field_22763 ? "widget/button_disabled" : method_25367() ? "widget/button_highlighted" : "widget/button";
        // No alpha is passed; the game tints the sprite with the widget's alpha.
        graphics.method_52706(class_10799.field_56883, class_2960.method_60655("minecraft", sprite), method_46426(), method_46427(),
                field_22758, field_22759);
    }
}
