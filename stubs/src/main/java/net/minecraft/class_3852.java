// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** VillagerProfession. */
public record class_3852(String name) {
    public static final class_5321<class_3852> field_17051 = new class_5321<>(class_2960.method_60655("minecraft", "none"));
}
