// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** AvatarRenderState. */
public class class_10055 extends class_10042 {
    public class_8685 field_53520 = class_1068.method_62620();
    public class_2561 field_53525;
    public boolean field_53532;
}
