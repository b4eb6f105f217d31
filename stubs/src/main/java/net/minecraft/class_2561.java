// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Component: a literal text, or a key translated through the en_us language files on the class path. */
public final class class_2561 {
    private static Map<String, String> language;
    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43470(String text) { return new class_2561(text, false); }

    public static class_2561 method_43471(String key) { return new class_2561(key, true); }

    public String getString() { return translatable ? language().getOrDefault(text, text) : text; }

    /**
     * Reads every lang/en_us.json under file-based assets folders on the class path once, unlike
     * the game, which loads the selected language through its resource manager.
     */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("assets"))) {
                    if (!"file".equals(url.getProtocol())) continue;
                    java.nio.file.Path assets = java.nio.file.Path.of(url.toURI());
                    try (var langs = java.nio.file.Files.find(assets, 3, (p, a) -> p.endsWith("lang/en_us.json"))) {
                        for (var file : langs.toList()) {
                            try (var reader = new InputStreamReader(java.nio.file.Files.newInputStream(file), StandardCharsets.UTF_8)) {
                                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                                json.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Could not read the language files", e);
            }
        }
        return language;
    }

    @Override public String toString() { return getString(); }
}
