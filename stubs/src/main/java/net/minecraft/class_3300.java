// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;

/**
 * ResourceManager: the folder resource packs under the game directory's resourcepacks (the last by name
 * first), then the game's own resources on the class path.
 */
public class class_3300 {
    public Optional<class_3298> method_14486(class_2960 id) {
        String path = "assets/" + id.method_12836() + "/" + id.method_12832();
        for (Path pack : packs()) {
            Path file = pack.resolve(path);
            if (Files.isRegularFile(file)) return Optional.of(() -> Files.newInputStream(file));
        }
        URL url = ClassLoader.getSystemResource(path);
        return url == null ? Optional.empty() : Optional.of(url::openStream);
    }

    private static List<Path> packs() {
        Path folder = FabricLoader.getInstance().getGameDir().resolve("resourcepacks");
        if (!Files.isDirectory(folder)) return List.of();
        try (Stream<Path> packs = Files.list(folder)) {
            return packs.filter(Files::isDirectory).sorted(Comparator.reverseOrder()).toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
