// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.function.BiFunction;

/** EntityType: the player and the villager. */
public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player", null, class_1311.field_17715, 0.6F, 1.8F);
    public static final class_1299<class_1646> field_6077 = new class_1299<>("villager", class_1646::new, class_1311.field_6294, 0.6F, 1.95F);

    private final String id;
    private final BiFunction<class_1299<T>, class_1937, T> factory;
    private final class_1311 category;
    private final class_4048 dimensions;

    private class_1299(String id, BiFunction<class_1299<T>, class_1937, T> factory, class_1311 category, float width, float height) {
        this.id = id;
        this.factory = factory;
        this.category = category;
        this.dimensions = new class_4048(width, height);
    }

    public static class_2960 method_5890(class_1299<?> type) { return class_2960.method_60655("minecraft", type.id); }

    public class_4048 method_18386() { return dimensions; }

    public class_1311 method_5891() { return category; }

    /** A new entity in the level, or null for a type that cannot be made this way. */
    public T method_5883(class_1937 level, class_3730 reason) { return factory == null ? null : factory.apply(this, level); }

    @Override public String toString() { return "entity.minecraft." + id; }
}
