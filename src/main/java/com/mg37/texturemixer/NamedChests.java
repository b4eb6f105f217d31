package com.mg37.texturemixer;

import com.mg37.texturemixer.util.Ids;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1275;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;

/**
 * Chest textures picked by a chest's custom name: a chest named "Gift" shows
 * {@code <texture>_gift} when the resources have that texture.
 */
public final class NamedChests {
    private record Key(class_2960 texture, String name) {}

    /** Answers per texture and chest name, so a frame does not look them up again. */
    private static final Map<Key, Optional<class_2960>> CACHE = new HashMap<>();

    private NamedChests() {}

    /** The texture for the chest at pos, or null to keep the original. */
    public static @Nullable class_2960 texture(class_2960 texture, class_2338 pos, class_2680 blockState) {
        class_638 level = class_310.method_1551().field_1687;
        if (level == null || !(level.method_8321(pos) instanceof class_1275 nameable) || !nameable.method_16914()) return null;
        String name = nameable.method_5797().getString();
        return CACHE.computeIfAbsent(new Key(texture, name), key -> Optional.ofNullable(lookUp(texture, name))).orElse(null);
    }

    private static @Nullable class_2960 lookUp(class_2960 texture, String name) {
        String suffix = name.toLowerCase(Locale.ROOT).replace(' ', '_');
        class_2960 named = Ids.tryBuild(texture.method_12836(), texture.method_12832() + "_" + suffix);
        if (named == null) return null;
        class_2960 file = Ids.of(named.method_12836(), "textures/" + named.method_12832() + ".png");
        return class_310.method_1551().method_1478().method_14486(file).isPresent() ? named : null;
    }
}
