// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** Sheets. */
public final class class_4722 {
    public static final class_2960 CHEST_SHEET = class_2960.method_60655("minecraft", "textures/atlas/chest.png");

    private class_4722() {}

    public static class_4730 method_24062(class_11959.class_11960 material, class_2745 type) {
        String base = switch (material) {
            case REGULAR -> "normal";
            case TRAPPED -> "trapped";
            case ENDER_CHEST -> "ender";
            case CHRISTMAS -> "christmas";
        };
        String suffix = material == class_11959.class_11960.ENDER_CHEST || type == class_2745.SINGLE ? "" : "_" + type.name().toLowerCase();
        return new class_4730(CHEST_SHEET, class_2960.method_60655("minecraft", "entity/chest/" + base + suffix));
    }
}
