// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** PlayerModelType. */
public enum class_7920 { field_41122, field_41123 }
