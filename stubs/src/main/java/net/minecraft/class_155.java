// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** SharedConstants. */
public final class class_155 {
    private static final Version CURRENT = new Version();

    private class_155() {}

    public static Version method_16673() { return CURRENT; }

    /** WorldVersion. */
    public static final class Version {
        public class_11555 method_70592(class_3264 type) {
            return type == class_3264.field_14188 ? new class_11555(75, 0) : new class_11555(94, 1);
        }
    }
}
