// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** Nameable. */
public interface class_1275 {
    class_2561 method_5797();

    default boolean method_16914() { return method_5797() != null; }
}
