// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** AbstractClientPlayer. */
public class class_742 extends class_1657 {
    public class_742(class_1937 level) { super(level); }
}
