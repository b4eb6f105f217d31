package com.mg37.texturemixer.pack;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.compat.Platform;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.class_11555;
import net.minecraft.class_155;
import net.minecraft.class_2561;
import net.minecraft.class_3264;
import net.minecraft.class_3272;
import net.minecraft.class_6497;

/**
 * The directory resource pack Texture Mixer writes its generated assets into,
 * under {@code texturemixer/generated_pack} in the game directory.
 */
public final class GeneratedPack {
    public static final String PACK_ID = "texturemixer:generated";

    public static boolean isOurs(String packId) {
        return PACK_ID.equals(packId) || "texturemixer:preview".equals(packId);
    }

    private static final String ASSETS = "assets";

    private GeneratedPack() {}

    public static Path root() {
        return Platform.gameDir().resolve("texturemixer").resolve("generated_pack");
    }

    /** Create the pack skeleton. Idempotent. */
    public static synchronized void ensureBase() throws IOException {
        Path root = root();
        Files.createDirectories(root.resolve(ASSETS));
        writeIfChanged(root.resolve("pack.mcmeta"), packMcmeta().getBytes(StandardCharsets.UTF_8));

        Path icon = root.resolve("pack.png");
        if (!Files.exists(icon)) {
            try (InputStream in = TextureMixer.class.getResourceAsStream("/assets/texturemixer/icon.png")) {
                if (in != null) {
                    Files.copy(in, icon);
                }
            }
        }
    }

    private static String packMcmeta() {
        class_2561 description = class_2561.method_43470("Texture Mixer (auto-generated, do not edit)");
        JsonObject root = new JsonObject();
        try {
            class_11555 format = class_155.method_16673().method_70592(class_3264.field_14188);
            class_3272 section = new class_3272(description, new class_6497(format));
            JsonElement pack = class_3272.field_61155.comp_3437().encodeStart(JsonOps.INSTANCE, section)
                    .getOrThrow();
            root.add("pack", pack);
        } catch (RuntimeException e) {
            TextureMixer.LOGGER.warn("Could not encode pack.mcmeta, writing a minimal one", e);
            JsonObject pack = new JsonObject();
            pack.addProperty("description", description.getString());
            root.add("pack", pack);
        }
        return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(root) + "\n";
    }

    /**
     * Write the given files (pack-relative path -> bytes) under the pack's
     * assets directory. Returns whether anything changed on disk. When
     * deleteOthers is set, files that are no longer in the set are removed
     * too, along with directories left empty; pack.mcmeta and pack.png are
     * never touched, since they live at the pack root.
     */
    public static synchronized boolean sync(Map<String, byte[]> files, boolean deleteOthers) throws IOException {
        ensureBase();
        Path root = root();
        Path assetsDir = root.resolve(ASSETS);

        boolean changed = false;
        for (var entry : files.entrySet()) {
            Path target = resolveSafely(root, entry.getKey());
            if (target == null || !target.startsWith(assetsDir)) {
                TextureMixer.LOGGER.warn("Skipping unsafe generated pack path {}", entry.getKey());
                continue;
            }
            changed |= writeIfChanged(target, entry.getValue());
        }

        if (deleteOthers) {
            List<Path> existing = new ArrayList<>();
            try (Stream<Path> walk = Files.walk(assetsDir)) {
                walk.forEach(existing::add);
            }
            // Deepest first, so a directory is already empty when it is reached.
            existing.sort(Comparator.comparingInt(Path::getNameCount).reversed());
            for (Path path : existing) {
                if (path.equals(assetsDir)) {
                    continue;
                }
                if (Files.isDirectory(path)) {
                    try (Stream<Path> children = Files.list(path)) {
                        if (children.findAny().isEmpty()) {
                            Files.delete(path);
                        }
                    }
                    continue;
                }
                String relative = root.relativize(path).toString().replace('\\', '/');
                if (!files.containsKey(relative)) {
                    Files.delete(path);
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * The resolved path, or null if the relative path could leave the pack
     * root.
     */
    static Path resolveSafely(Path root, String relative) {
        if (relative.contains("..") || relative.startsWith("/") || relative.contains("\\")) {
            return null;
        }
        Path resolved = root.resolve(relative).normalize();
        return resolved.startsWith(root) ? resolved : null;
    }

    private static boolean writeIfChanged(Path target, byte[] content) throws IOException {
        if (Files.exists(target) && Arrays.equals(Files.readAllBytes(target), content)) {
            return false;
        }
        Files.createDirectories(target.getParent());
        Files.write(target, content);
        return true;
    }
}
