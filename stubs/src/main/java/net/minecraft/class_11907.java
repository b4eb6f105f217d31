// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** InputWithModifiers. */
@FunctionalInterface
public interface class_11907 {
    boolean method_74239();
}
