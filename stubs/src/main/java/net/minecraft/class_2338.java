// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** BlockPos. */
public record class_2338(int x, int y, int z) {}
