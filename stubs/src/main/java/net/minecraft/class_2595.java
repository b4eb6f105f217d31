// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** ChestBlockEntity. */
public class class_2595 extends class_2586 implements class_1275 {
    private class_2561 customName;

    public class_2595(class_2338 pos) { super(pos); }

    public void setCustomName(class_2561 name) { this.customName = name; }

    @Override public class_2561 method_5797() { return customName; }
}
