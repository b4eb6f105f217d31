/*
 * Mixin accessor interface over class_898: casting an instance of that class to this interface
 * exposes eight of its fields, each getter named after the field it reads. The mixin targets only
 * class_898, so the cast works only on instances of that class.
 */
package com.mg37.texturemixer.mixin;

import java.util.function.Supplier;

import net.minecraft.class_10201;
import net.minecraft.class_10442;
import net.minecraft.class_11697;
import net.minecraft.class_11786;
import net.minecraft.class_327;
import net.minecraft.class_330;
import net.minecraft.class_5599;
import net.minecraft.class_776;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_898.class)
public interface EntityRenderDispatcherAccessor {
    @Accessor("field_55289")
    class_10442 texturemixer$itemModelResolver();

    @Accessor("field_53188")
    class_330 texturemixer$mapRenderer();

    @Accessor("field_38886")
    class_776 texturemixer$blockRenderDispatcher();

    @Accessor("field_27760")
    Supplier<class_5599> texturemixer$entityModels();

    @Accessor("field_55290")
    class_10201 texturemixer$equipmentAssets();

    @Accessor("field_61796")
    class_11697 texturemixer$atlasManager();

    @Accessor("field_4689")
    class_327 texturemixer$font();

    /**
     * PlayerPreview.createEntity passes this cache into the preview player entity it builds.
     */
    @Accessor("field_62254")
    class_11786 texturemixer$playerSkinRenderCache();
}
