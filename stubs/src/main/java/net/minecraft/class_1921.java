// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** RenderType: a named layer drawing one texture. */
public record class_1921(String name, class_2960 texture, boolean translucent) {}
