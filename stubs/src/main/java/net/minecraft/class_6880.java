// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** Holder. */
public interface class_6880<T> {
    T comp_349();

    /** Holder.Reference. */
    record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {}
}
