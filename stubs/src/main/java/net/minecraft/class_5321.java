// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** ResourceKey. */
public record class_5321<T>(class_2960 location) {}
