// Stand-in for Fabric Loader, not part of the mod.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
    /** What the launcher reads from each fabric.mod.json on the class path. */
    public record Mod(String id, List<String> clientEntrypoints, List<String> mixins) {}

    private static final FabricLoader INSTANCE = new FabricLoader();
    private List<Mod> mods;

    public static FabricLoader getInstance() { return INSTANCE; }

    /** Launcher setting: system property standin.gameDir, else the working directory. */
    public Path getGameDir() { return Path.of(System.getProperty("standin.gameDir", "")).toAbsolutePath(); }

    public boolean isModLoaded(String id) {
        return id.equals("minecraft") || id.equals("fabricloader") || mods().stream().anyMatch(m -> m.id().equals(id));
    }

    public synchronized List<Mod> mods() {
        if (mods != null) return mods;
        List<Mod> list = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
                    JsonObject ep = o.getAsJsonObject("entrypoints");
                    // Entrypoint and mixin entries are read only as plain strings; Fabric Loader
                    // also accepts objects there (value with adapter, config with environment),
                    // and getAsString throws on those here.
                    list.add(new Mod(o.get("id").getAsString(), strings(ep == null ? null : ep.get("client")), strings(o.get("mixins"))));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods = List.copyOf(list);
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }
}
