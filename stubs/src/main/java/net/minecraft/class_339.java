// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** AbstractWidget. */
public abstract class class_339 {
    public boolean field_22763 = true;
    public int field_22758;
    public int field_22759;
    private int x;
    private int y;
    private final class_2561 message;
    private class_7919 tooltip;
    private boolean hovered;
    private boolean focused;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    /**
     * Hover uses the bounds alone; the game also checks visibility and the scissor area.
     */
    public final void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        hovered = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
        method_48579(graphics, mouseX, mouseY, partialTick);
    }

    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick);

    public boolean method_25367() { return hovered || focused; }

    public void method_25365(boolean focused) { this.focused = focused; }

    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }

    public class_7919 method_51254() { return tooltip; }

    public void method_46421(int x) { this.x = x; }

    public void method_46419(int y) { this.y = y; }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public class_2561 method_25369() { return message; }

    public final void method_37020(class_6382 output) { method_47399(output); }

    protected abstract void method_47399(class_6382 output);

    /**
     * Literal usage text; the game's is translatable and depends on focus.
     */
    protected void method_37021(class_6382 output) {
        output.method_37034("title", message);
        if (field_22763) output.method_37034("usage", class_2561.method_43470("Press to activate"));
    }
}
