// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** AbstractTexture. */
public abstract class class_1044 implements AutoCloseable {
    @Override public void close() {}
}
