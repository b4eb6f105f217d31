// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import org.joml.Quaternionf;

/** CameraRenderState. */
public class class_12075 {
    public Quaternionf field_63081 = new Quaternionf();
}
