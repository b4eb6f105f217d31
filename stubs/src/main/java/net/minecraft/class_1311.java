// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** MobCategory. */
public enum class_1311 { field_6302, field_6294, field_6300, field_24460, field_30092, field_17715 }
