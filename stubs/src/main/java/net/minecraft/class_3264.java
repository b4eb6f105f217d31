// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** PackType. */
public enum class_3264 { field_14188, field_14190 }
