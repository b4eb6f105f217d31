// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** OverlayTexture. */
public final class class_4608 {
    public static final int field_21444 = 10 << 16;

    private class_4608() {}
}
