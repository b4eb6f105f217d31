// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** SoundSource. */
public enum class_3419 { field_15250, field_61058 }
