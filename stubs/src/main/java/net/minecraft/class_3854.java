// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** VillagerType. */
public record class_3854(String name) {
    public static final class_5321<class_3854> field_17073 = new class_5321<>(class_2960.method_60655("minecraft", "plains"));
}
