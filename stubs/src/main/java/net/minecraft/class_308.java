// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** Lighting. */
public class class_308 {
    public class_11274 current;

    public void method_71034(class_11274 entry) { current = entry; }

    /** Lighting.Entry. */
    public enum class_11274 { field_60028 }
}
