// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** NarrationElementOutput. */
public interface class_6382 {
    void method_37034(String type, class_2561 contents);
}
