// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** DefaultPlayerSkin. */
public final class class_1068 {
    private static final class_8685 DEFAULT = new class_8685(class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png"), class_7920.field_41123);

    private class_1068() {}

    public static class_8685 method_62620() { return DEFAULT; }
}
