// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** BuiltInRegistries. */
public final class class_7923 {
    public static final class_2378<class_3854> field_41194 = new class_2378<>(class_3854::new, "plains", "desert", "snow");
    public static final class_2378<class_3852> field_41195 = new class_2378<>(class_3852::new, "none", "farmer", "librarian");

    private class_7923() {}
}
