package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.compat.Platform;
import com.mg37.texturemixer.mixin.EntityRenderDispatcherAccessor;
import com.mg37.texturemixer.mixin.EntityRenderersAccessor;
import com.mg37.texturemixer.pack.PreviewPack;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1007;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_742;
import net.minecraft.class_7920;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.jetbrains.annotations.Nullable;

/**
 * Renderers for the menu preview, built under the pack's model files and
 * cached per variant, plus the renderer currently being drawn.
 */
public final class PreviewRenderers {

    /**
     * Results are wrapped in Optional so that a null from create is kept too: computeIfAbsent
     * stores nothing when its function returns null, so a failed build would otherwise be retried
     * on every call.
     */
    private static final Map<String, Optional<class_897<?, ?>>> CACHE = new HashMap<>();

    private static @Nullable class_1299<?> activeType;
    private static @Nullable class_897<?, ?> activeRenderer;

    private PreviewRenderers() {}

    /** Whether a mod is present that builds the model with the files copied in. */
    public static boolean modelsCanDiffer() {
        return Platform.isModLoaded(EmfCompat.MOD_ID);
    }

    /** The renderer currently being drawn, when it is an override of {@code type}. */
    public static @Nullable class_897<?, ?> active(@Nullable class_1299<?> type) {
        // A null type never matches, even while no renderer is active.
        return type != null && type == activeType ? activeRenderer : null;
    }

    /**
     * Pair each call with end(), or a later lookup of the same type keeps getting this renderer.
     */
    public static void begin(class_1299<?> type, class_897<?, ?> renderer) {
        activeType = type;
        activeRenderer = renderer;
    }

    public static void end() {
        activeType = null;
        activeRenderer = null;
    }

    /**
     * The renderer for {@code type} under the pack's model files, or null when
     * there are no model files, no loaded mod can make the model differ, or the
     * renderer could not be built.
     *
     * <p>A result, null included, is kept per key.
     */
    public static @Nullable class_897<?, ?> bake(class_1299<?> type, String cacheKey, Map<String, byte[]> modelFiles) {
        // Nothing is cached on this early return, so a later call with model files or with the mod
        // loaded still builds.
        if (modelFiles.isEmpty() || !modelsCanDiffer()) return null;
        // The player renderer depends on the chosen skin's model.
        String skinModel = PlayerPreview.isPlayer(type) ? "|" + PlayerPreview.skinModel() : "";
        return CACHE.computeIfAbsent(type + "|" + cacheKey + skinModel,
                key -> Optional.ofNullable(create(type, modelFiles))).orElse(null);
    }

    /** Forgets the cache and the active renderer. */
    public static void clear() {
        CACHE.clear();
        end();
    }

    /** Presents the pack's model files while the action runs. */
    public static void withModelFiles(Map<String, byte[]> modelFiles, Runnable action) {
        try {
            PreviewPack.write(modelFiles);
            // File caches are dropped after the files appear and again after they go, so nothing
            // read while they were present outlives them.
            EmfCompat.clearFileCaches();
            action.run();
        } catch (IOException e) {
            TextureMixer.LOGGER.warn("Could not write the preview models", e);
        } finally {
            PreviewPack.clearFiles();
            EmfCompat.clearFileCaches();
        }
    }

    private static @Nullable class_897<?, ?> create(class_1299<?> type, Map<String, byte[]> modelFiles) {
        class_5617<?> provider = EntityRenderersAccessor.texturemixer$providers().get(type);
        // The player renderer has no registered provider.
        if (provider == null && !PlayerPreview.isPlayer(type)) return null;

        class_310 minecraft = class_310.method_1551();
        class_898 dispatcher = minecraft.method_1561();
        EntityRenderDispatcherAccessor parts = (EntityRenderDispatcherAccessor) dispatcher;
        try {
            // The files must be in place while the provider builds the model; finally removes them
            // even when building throws.
            PreviewPack.write(modelFiles);
            EmfCompat.clearFileCaches();
            class_5617.class_5618 context = new class_5617.class_5618(dispatcher,
                    parts.texturemixer$itemModelResolver(), parts.texturemixer$mapRenderer(),
                    parts.texturemixer$blockRenderDispatcher(), minecraft.method_1478(),
                    parts.texturemixer$entityModels().get(), parts.texturemixer$equipmentAssets(),
                    parts.texturemixer$atlasManager(), parts.texturemixer$font(),
                    parts.texturemixer$playerSkinRenderCache());
            if (provider == null) {
                // Every skin model's renderer is built here; only one is returned.
                Map<class_7920, class_1007<class_742>> avatars = class_5619.method_32177(context);
                class_1007<class_742> avatar = avatars.get(PlayerPreview.skin().comp_1629());
                // A player renders as the model of the chosen skin, falling back to the default one.
                return avatar != null ? avatar : avatars.get(class_7920.field_41123);
            }
            return provider.create(context);
        } catch (Exception | LinkageError e) {
            TextureMixer.LOGGER.warn("Could not build the preview model of {}",
                    class_1299.method_5890(type), e);
            return null;
        } finally {
            PreviewPack.clearFiles();
            EmfCompat.clearFileCaches();
        }
    }
}
