package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.variant.VariantEntry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_310;
import net.minecraft.class_3730;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;

/**
 * The live entities that previews draw while a level is loaded, one per
 * entry and baby flag, made in the client level but never added to it.
 */
public final class PreviewEntities {
    private static final Map<String, class_1297> ENTITIES = new HashMap<>();
    private static final Set<class_1299<?>> BROKEN = new HashSet<>();
    /** The level the kept entities were made in; another level drops them. */
    private static @Nullable class_638 level;

    private PreviewEntities() {}

    /**
     * The entry's preview entity, or null without a level and its player, for a
     * broken type, or when the type cannot be made.
     */
    public static @Nullable class_1297 get(VariantEntry entry, boolean baby) {
        class_1299<?> type = entry.entityType();
        class_310 minecraft = class_310.method_1551();
        if (type == null || minecraft.field_1687 == null || minecraft.field_1724 == null || BROKEN.contains(type)) {
            return null;
        }
        if (minecraft.field_1687 != level) {
            ENTITIES.clear();
            level = minecraft.field_1687;
        }
        String key = entry.key() + "|" + baby;
        class_1297 entity = ENTITIES.get(key);
        if (entity == null) {
            try {
                entity = PlayerPreview.isPlayer(type) ? PlayerPreview.createEntity(level) : type.method_5883(level, class_3730.field_16467);
            } catch (RuntimeException | LinkageError e) {
                markBroken(type, e);
                return null;
            }
            if (entity == null) return null;
            if (entity instanceof class_1296 ageable) ageable.method_7217(baby);
            ENTITIES.put(key, entity);
        }
        return entity;
    }

    /** Whether the entry's type makes an ageable mob; false while there is no entity to ask. */
    public static boolean canBeBaby(VariantEntry entry) {
        return get(entry, false) instanceof class_1296;
    }

    /** Moves the entity to the local player, so it is lit and loaded like its surroundings. */
    public static void placeNearPlayer(class_1297 entity) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null) entity.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
    }

    /** A level is loading but its player is not there yet. */
    public static boolean isWaitingForLevel() {
        class_310 minecraft = class_310.method_1551();
        return minecraft.field_1687 != null && minecraft.field_1724 == null;
    }

    public static boolean livesInWater(class_1297 entity) {
        class_1311 category = entity.method_5864().method_5891();
        return category == class_1311.field_6300 || category == class_1311.field_24460 || category == class_1311.field_30092;
    }

    /** Leaves a type to the stateless preview, logging the first failure. */
    public static void markBroken(@Nullable class_1299<?> type, Throwable error) {
        if (type != null && BROKEN.add(type)) {
            TextureMixer.LOGGER.warn("Live 3D preview failed for {}, falling back to the stateless preview",
                    class_1299.method_5890(type), error);
            ENTITIES.values().removeIf(entity -> entity.method_5864() == type);
        }
    }

    /** Drops every preview entity. */
    public static void clear() {
        ENTITIES.clear();
        level = null;
    }
}
