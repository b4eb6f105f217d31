package com.mg37.texturemixer.mixin;

import com.mg37.texturemixer.preview.PreviewRenderers;

import net.minecraft.class_10017;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** While a preview draws with its own renderer, the dispatcher hands out that renderer for its type. */
@Mixin(class_898.class)
public class EntityRenderDispatcherMixin {
    @Inject(method = "method_68832", at = @At("HEAD"), cancellable = true)
    private void texturemixer$previewRenderer(class_10017 state, CallbackInfoReturnable<class_897<?, ?>> cir) {
        class_897<?, ?> active = PreviewRenderers.active(state.field_58171);
        if (active != null) cir.setReturnValue(active);
    }
}
