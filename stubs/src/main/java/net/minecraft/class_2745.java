// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** ChestType. */
public enum class_2745 { SINGLE, LEFT, RIGHT }
