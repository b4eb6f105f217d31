/*
 * Mixin accessor that reads the static private field_27768 of class_5619, a map from entity type
 * to renderer provider.
 */
package com.mg37.texturemixer.mixin;

import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_5619;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** The private map of renderer providers per entity type. */
@Mixin(class_5619.class)
public interface EntityRenderersAccessor {
    @Accessor("field_27768")
    static Map<class_1299<?>, class_5617<?>> texturemixer$providers() {
        // Mixin replaces this body; the throw is reached only without the mixin.
        throw new AssertionError();
    }
}
