/*
 * Wraps the texture that class_922.method_24302 gets from method_3885 in PreviewTextures.remap, so
 * a draw between begin and end uses the preview's substitute texture.
 */
package com.mg37.texturemixer.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.mg37.texturemixer.preview.PreviewTextures;

import net.minecraft.class_2960;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/** Draws the texture that the active preview remaps a living entity's texture to. */
@Mixin(class_922.class)
public class LivingEntityRendererMixin {
    @ModifyExpressionValue(method = "method_24302",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_922;method_3885(Lnet/minecraft/class_10042;)Lnet/minecraft/class_2960;"))
    private class_2960 texturemixer$previewTexture(class_2960 texture) {
        // Outside a preview the remap is empty, so the texture returns unchanged.
        return PreviewTextures.remap(texture);
    }
}
