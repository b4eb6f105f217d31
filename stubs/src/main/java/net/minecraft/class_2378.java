// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

/** Registry. */
public final class class_2378<T> implements class_7225.class_7226<T> {
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    /**
     * Entries come only from the given names, all under minecraft, unlike the game's registries.
     */
    public class_2378(Function<String, T> factory, String... names) {
        for (String name : names) {
            class_2960 id = class_2960.method_60655("minecraft", name);
            entries.put(id, new class_6880.class_6883<>(new class_5321<>(id), factory.apply(name)));
        }
    }

    public class_6880.class_6883<T> method_46747(class_5321<T> key) {
        return method_10223(key.location()).orElseThrow(() -> new IllegalStateException("Missing key " + key));
    }

    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) { return Optional.ofNullable(entries.get(id)); }

    @Override public Stream<class_6880.class_6883<T>> method_42017() { return entries.values().stream(); }
}
