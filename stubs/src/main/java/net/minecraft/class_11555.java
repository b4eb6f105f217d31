// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** PackFormat. */
public record class_11555(int major, int minor) {}
