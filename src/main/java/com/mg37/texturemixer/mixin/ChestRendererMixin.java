package com.mg37.texturemixer.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.mg37.texturemixer.NamedChests;

import net.minecraft.class_11659;
import net.minecraft.class_11959;
import net.minecraft.class_12075;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4730;
import net.minecraft.class_826;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Swaps the chest material's texture when {@link NamedChests} has one for the
 * chest being drawn.
 */
@Mixin(class_826.class)
public class ChestRendererMixin {
    /**
     * Replaces only the value returned by method_24062 inside method_74367. The other parameters
     * mirror the target method's own, and only state is read.
     */
    @ModifyExpressionValue(method = "method_74367(Lnet/minecraft/class_11959;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4722;method_24062(Lnet/minecraft/class_11959$class_11960;Lnet/minecraft/class_2745;)Lnet/minecraft/class_4730;"))
    private class_4730 texturemixer$namedChest(class_4730 material, class_11959 state, class_4587 poseStack, class_11659 collector, class_12075 camera) {
        // Looked up from the original texture and the name of the chest at field_62673. A null
        // result means there is no override for this chest.
        class_2960 texture = NamedChests.texture(material.method_24147(), state.field_62673, state.field_62674);
        // The replacement keeps the original's method_24144 and swaps only the texture. With no
        // match, the same object passes through.
        return texture == null ? material : new class_4730(material.method_24144(), texture);
    }
}
