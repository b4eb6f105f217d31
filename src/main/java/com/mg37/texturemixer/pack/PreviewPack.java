package com.mg37.texturemixer.pack;

import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.compat.Platform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The directory resource pack {@code texturemixer:preview} that holds files
 * only while a preview needs them, beside the generated pack.
 */
public final class PreviewPack {
    private PreviewPack() {}

    public static Path root() {
        return Platform.gameDir().resolve("texturemixer").resolve("preview_pack");
    }

    /** Write the given files (pack-relative path -> bytes) under the pack's assets directory. */
    public static synchronized void write(Map<String, byte[]> files) throws IOException {
        Path root = root();
        for (var entry : files.entrySet()) {
            Path target = GeneratedPack.resolveSafely(root, entry.getKey());
            if (target == null || !target.startsWith(root.resolve("assets"))) {
                TextureMixer.LOGGER.warn("Skipping unsafe preview pack path {}", entry.getKey());
                continue;
            }
            Files.createDirectories(target.getParent());
            Files.write(target, entry.getValue());
        }
    }

    /** Remove every file written, with its directories. */
    public static synchronized void clearFiles() {
        Path assets = root().resolve("assets");
        if (!Files.exists(assets)) return;
        try (Stream<Path> walk = Files.walk(assets)) {
            List<Path> paths = walk.sorted(Comparator.reverseOrder()).toList();
            for (Path path : paths) Files.delete(path);
        } catch (IOException e) {
            TextureMixer.LOGGER.warn("Could not clear the preview pack", e);
        }
    }
}
