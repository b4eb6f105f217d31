// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** EntitySpawnReason. */
public enum class_3730 { field_16467 }
