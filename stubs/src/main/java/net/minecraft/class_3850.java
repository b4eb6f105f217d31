// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** VillagerData. */
public record class_3850(class_6880<class_3854> type, class_6880<class_3852> profession, int level) {}
