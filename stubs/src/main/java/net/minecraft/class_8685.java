// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** PlayerSkin. */
public record class_8685(class_2960 texture, class_7920 comp_1629) {}
