// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** EntityDimensions. */
public record class_4048(float comp_2185, float comp_2186) {}
