// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** LocalPlayer. */
public class class_746 extends class_742 {
    public class_746(class_638 level) { super(level); }
}
