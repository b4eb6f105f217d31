/*
 * Supplies what the previews need to show a player: a preview entity built with the client's skin
 * render cache, the local player's skin, and a filled-in player render state. The skin lookup
 * starts on the first skin() call and is held in a static future. Until that lookup completes with
 * a skin, callers get the default skin, and both create() and skinModel() go through skin().
 */
package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.mixin.EntityRenderDispatcherAccessor;
import com.mojang.authlib.GameProfile;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_10055;
import net.minecraft.class_1068;
import net.minecraft.class_11786;
import net.minecraft.class_11903;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_4048;
import net.minecraft.class_8685;
import net.minecraft.class_897;

import org.jetbrains.annotations.Nullable;

/**
 * Player model support for previews: the preview entity, the local player's
 * skin and the player render state.
 */
public final class PlayerPreview {
    /**
     * Null until the first skin() call and never reset after that, so the lookup is started at
     * most once.
     */
    @Nullable
    private static CompletableFuture<Optional<class_8685>> skin;

    private PlayerPreview() {
    }

    public static class_1297 createEntity(class_1937 level) {
        class_310 minecraft = class_310.method_1551();
        class_11786 cache = ((EntityRenderDispatcherAccessor) minecraft.method_1561()).texturemixer$playerSkinRenderCache();
        return new class_11903(level, cache);
    }

    /** The local player's profile. */
    private static GameProfile profile() {
        return class_310.method_1551().method_53462();
    }

    public static Object skinModel() {
        return skin().comp_1629();
    }

    public static boolean isPlayer(@Nullable class_1299<?> type) {
        return type == class_1299.field_6097;
    }

    /** The local player's skin, or the default skin until it has loaded. */
    public static class_8685 skin() {
        class_310 minecraft = class_310.method_1551();
        if (skin == null) {
            try {
                skin = minecraft.method_1582().method_52863(minecraft.method_53462());
            } catch (RuntimeException e) {
                // A lookup that fails to start is stored as an empty completed future, so later
                // calls return the default skin without retrying.
                skin = CompletableFuture.completedFuture(Optional.empty());
            }
        }
        // getNow(null) returns null while the lookup is pending; a pending lookup and an empty
        // result both fall back to class_1068.method_62620.
        Optional<class_8685> loaded = skin.getNow(null);
        return loaded != null && loaded.isPresent() ? loaded.get() : class_1068.method_62620();
    }

    /**
     * Build a player render state with the local skin, reusing the renderer's
     * own state object when it is a player state.
     */
    public static class_10055 create(@Nullable class_897<?, ?> renderer) {
        class_10055 key = new class_10055();
        key.field_53520 = skin();
        class_897<?, ?> used = renderer != null
                ? renderer
                : class_310.method_1551().method_1561().method_68832(key);
        // When the renderer's own state object is a class_10055, that object is filled in and
        // returned, so the caller shares it with the renderer; key then serves only to carry the
        // skin and to find a renderer.
        class_10055 state = used.method_55269() instanceof class_10055 avatar ? avatar : key;
        state.field_53520 = key.field_53520;
        state.field_58171 = class_1299.field_6097;
        class_4048 dimensions = class_1299.field_6097.method_18386();
        state.field_53329 = dimensions.comp_2185();
        state.field_53330 = dimensions.comp_2186();
        state.field_53532 = false;
        return state;
    }
}
