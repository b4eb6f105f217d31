package com.mg37.texturemixer.compat;

import net.minecraft.class_1309;

/** Moves an entity's walk animation without moving the entity. */
public final class Walk {
    private Walk() {}

    /** One tick of the walk animation at the given speed. */
    public static void step(class_1309 living, float speed) {
        living.field_42108.method_48568(speed, 0.4F, 1);
    }
}
