package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.util.Ids;
import com.mg37.texturemixer.variant.VariantEntry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_1299;
import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_4048;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7887;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.jetbrains.annotations.Nullable;

/**
 * Builds render states for menu previews without an entity.
 *
 * <p>The fields that pick a variant's texture are found by trying enum
 * constants, vanilla registry values and the wanted texture on a probe state
 * until the renderer reports the entry's texture. What fits is remembered per
 * entry, and a type that fails is left to its flat texture.
 */
public final class StatelessMobs {

    /**
     * One field and the value written into it on every new state.
     */
    private record Assignment(Field field, Object value) {}

    /**
     * Plans are keyed by entry key; types in BROKEN are skipped by create.
     */
    private static final Map<String, List<Assignment>> PLANS = new HashMap<>();
    private static final Set<class_1299<?>> BROKEN = new HashSet<>();
    /**
     * volatile because the background task writes it and the caller's thread reads it.
     */
    private static volatile @Nullable Map<Class<?>, List<Object>> registryValues;
    private static @Nullable CompletableFuture<Void> loading;

    private StatelessMobs() {}

    /**
     * A render state set up to show the entry, or null when the type is broken
     * or the registry values are not loaded yet.
     */
    public static @Nullable class_10017 create(VariantEntry entry, @Nullable class_897<?, ?> override) {
        class_1299<?> type = entry.entityType();
        if (type == null || BROKEN.contains(type)) return null;
        Map<Class<?>, List<Object>> values = registryValues();
        if (values == null) return null;
        try {
            // The override, when given, is the renderer that draws the state.
            class_897<?, ?> renderer = override != null ? override : rendererFor(type);
            class_10017 state = renderer.method_55269();
            state.field_58171 = type;
            class_4048 dimensions = type.method_18386();
            state.field_53329 = dimensions.comp_2185();
            state.field_53330 = dimensions.comp_2186();
            // The plan is worked out once per entry key with the first renderer used, then
            // replayed unchanged for any later renderer.
            List<Assignment> plan = PLANS.get(entry.key());
            if (plan == null) {
                plan = plan(renderer, type, entry, values);
                PLANS.put(entry.key(), plan);
            }
            // A failing write here sends the whole type to BROKEN.
            for (Assignment assignment : plan) assignment.field().set(state, assignment.value());
            return state;
        } catch (Exception | LinkageError e) {
            // Reflection over render state fields, on types that may come from
            // mods; such a type falls back to its flat texture.
            markBroken(type, e);
            return null;
        }
    }

    /** Leaves a type to its flat texture, logging the first failure. */
    public static void markBroken(@Nullable class_1299<?> type, Throwable error) {
        // add returns false for a type already present, so only the first failure is logged.
        if (type != null && BROKEN.add(type)) {
            TextureMixer.LOGGER.warn("Menu 3D preview failed for {}, falling back to the flat texture",
                    class_1299.method_5890(type), error);
        }
    }

    private static class_897<?, ?> rendererFor(class_1299<?> type) {
        class_10017 key = new class_10017();
        key.field_58171 = type;
        return class_310.method_1551().method_1561().method_68832(key);
    }

    private static @Nullable class_2960 texture(class_897 renderer, class_10017 state) {
        // Anything other than a living renderer with a living state gives null, which never equals
        // the wanted texture.
        if (renderer instanceof class_922 living && state instanceof class_10042 livingState) {
            try {
                return living.method_3885(livingState);
            } catch (RuntimeException e) {
                // A renderer that cannot answer for this state gives no texture.
                return null;
            }
        }
        return null;
    }

    private static List<Assignment> plan(class_897<?, ?> renderer, class_1299<?> type, VariantEntry entry,
            Map<Class<?>, List<Object>> values) throws IllegalAccessException {
        class_10017 probe = renderer.method_55269();
        probe.field_58171 = type;
        List<Assignment> plan = new ArrayList<>();
        // Only public instance fields that can be written, inherited ones included, are
        // candidates.
        List<Field> fields = Arrays.stream(probe.getClass().getFields())
                .filter(f -> !Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()))
                .toList();
        // Empty villager data is filled from the entry's path before any texture is asked for.
        for (Field field : fields) {
            if (field.getType() == class_3850.class && field.get(probe) == null) {
                class_3850 data = villagerData(entry.relativePath());
                field.set(probe, data);
                plan.add(new Assignment(field, data));
            }
        }
        class_2960 wanted = entry.texture();
        // When the probe already shows the wanted texture, the plan holds only the villager data.
        if (wanted.equals(texture(renderer, probe))) return plan;
        // Fields are tried one at a time; each keeps its settled value, so later fields are tested
        // on top of earlier ones, and the first match ends the search.
        for (Field field : fields) {
            List<Object> candidates = candidates(field, probe, values, wanted);
            if (candidates.isEmpty()) continue;
            Object original = field.get(probe);
            for (Object candidate : candidates) {
                field.set(probe, candidate);
                if (wanted.equals(texture(renderer, probe))) {
                    plan.add(new Assignment(field, candidate));
                    return plan;
                }
            }
            // No candidate matched: an empty field keeps the first candidate,
            // a filled one gets its original value back.
            if (original == null) {
                field.set(probe, candidates.get(0));
                plan.add(new Assignment(field, candidates.get(0)));
            } else {
                field.set(probe, original);
            }
        }
        return plan;
    }

    private static List<Object> candidates(Field field, class_10017 probe, Map<Class<?>, List<Object>> values,
            class_2960 wanted) throws IllegalAccessException {
        Class<?> type = field.getType();
        // Enum constants are tried in declaration order.
        if (type.isEnum()) return Arrays.asList(type.getEnumConstants());
        if (type == class_2960.class) {
            // Only identifiers already pointing at an entity texture are tried
            // with the wanted one.
            Object current = field.get(probe);
            return current instanceof class_2960 id && id.method_12832().startsWith("textures/entity/")
                    ? List.of(wanted) : List.of();
        }
        // Values are keyed by their exact runtime class, so a field typed as an interface or
        // superclass finds no candidates.
        List<Object> registry = values.get(type);
        return registry != null ? registry : List.of();
    }

    private static class_3850 villagerData(String relativePath) {
        class_6880<class_3854> villagerType = class_7923.field_41194.method_46747(class_3854.field_17073);
        class_6880<class_3852> profession = class_7923.field_41195.method_46747(class_3852.field_17051);
        // Each "profession" or "type" segment names the id in the segment after it, e.g.
        // "profession/farmer" gives minecraft:farmer; an unknown or unbuildable id keeps the
        // default, and a later pair overrides an earlier one.
        String[] parts = relativePath.split("/");
        for (int i = 0; i + 1 < parts.length; i++) {
            class_2960 id = Ids.tryBuild("minecraft", parts[i + 1]);
            if (id == null) continue;
            if (parts[i].equals("profession")) {
                profession = class_7923.field_41195.method_10223(id).<class_6880<class_3852>>map(
                        h -> h).orElse(profession);
            } else if (parts[i].equals("type")) {
                villagerType = class_7923.field_41194.method_10223(id).<class_6880<class_3854>>map(
                        h -> h).orElse(villagerType);
            }
        }
        return new class_3850(villagerType, profession, 1);
    }

    /** The vanilla registry values by class, gathered once off-thread; null until they are ready. */
    private static @Nullable Map<Class<?>, List<Object>> registryValues() {
        Map<Class<?>, List<Object>> values = registryValues;
        // Only the first call starts the task; until it finishes, callers get null and create
        // returns null.
        if (values == null && loading == null) {
            loading = CompletableFuture.runAsync(() -> {
                Map<Class<?>, List<Object>> map = new HashMap<>();
                try {
                    class_7225.class_7874 lookup = class_7887.method_46817();
                    lookup.method_62678().forEach(registry -> registry.method_42017().forEach(holder -> {
                        Object value = holder.comp_349();
                        map.computeIfAbsent(value.getClass(), c -> new ArrayList<>()).add(value);
                    }));
                } catch (RuntimeException | LinkageError e) {
                    TextureMixer.LOGGER.warn("Could not build vanilla registries for menu previews", e);
                }
                // The map is published even when gathering failed, so previews then run without
                // registry candidates and the load is not retried.
                registryValues = map;
            }, class_156.method_18349());
        }
        return values;
    }
}
