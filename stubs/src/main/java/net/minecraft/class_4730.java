// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** Material: a texture on an atlas. */
public record class_4730(class_2960 method_24144, class_2960 method_24147) {}
