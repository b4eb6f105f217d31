// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.stream.Stream;

/** VanillaRegistries. */
public final class class_7887 {
    private class_7887() {}

    public static class_7225.class_7874 method_46817() { return () -> Stream.of(class_7923.field_41194, class_7923.field_41195); }
}
