package com.mg37.texturemixer.gui;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.compat.Platform;
import com.mg37.texturemixer.util.Ids;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;

import org.jetbrains.annotations.Nullable;

/** Textures of resource packs made drawable for previews, kept per pack and file. */
final class PackPreviewTextures {
	/**
	 * The registered texture, whether it has partly transparent pixels, the image's height, the
	 * height of one animation frame and the ticks each frame shows.
	 */
	record Preview(class_2960 texture, boolean translucent, int height, int frameHeight, int frameTime) {}

	private record Key(@Nullable String pack, class_2960 file) {}

	/** Failures are kept too, so a missing file is not read again every frame. */
	private static final Map<Key, Optional<Preview>> CACHE = new HashMap<>();

	private PackPreviewTextures() {}

	/** The texture file of the pack (null: the game's own resources), or null when it cannot be read. */
	@Nullable
	static Preview get(@Nullable String pack, class_2960 file) {
		return CACHE.computeIfAbsent(new Key(pack, file), key -> Optional.ofNullable(load(pack, file))).orElse(null);
	}

	@Nullable
	private static Preview load(@Nullable String pack, class_2960 file) {
		byte[] png = read(pack, file);
		if (png == null) return null;
		try {
			// The registered texture owns the image from here on.
			class_1011 image = class_1011.method_4309(new ByteArrayInputStream(png));
			boolean translucent = false;
			for (int y = 0; y < image.method_4323() && !translucent; y++) {
				for (int x = 0; x < image.method_4307(); x++) {
					int alpha = image.method_61940(x, y) >>> 24;
					if (alpha > 0 && alpha < 255) {
						translucent = true;
						break;
					}
				}
			}
			JsonObject animation = animation(pack, file);
			int frameHeight = animation == null ? image.method_4323()
					: animation.has("height") ? animation.get("height").getAsInt() : Math.min(image.method_4307(), image.method_4323());
			int frameTime = animation != null && animation.has("frametime") ? animation.get("frametime").getAsInt() : 1;
			class_2960 id = Ids.of("texturemixer", "pack_preview/" + CACHE.size());
			class_310.method_1551().method_1531().method_4616(id, new class_1043(id::toString, image));
			return new Preview(id, translucent, image.method_4323(), Math.max(1, frameHeight), Math.max(1, frameTime));
		} catch (IOException | RuntimeException e) {
			TextureMixer.LOGGER.warn("Could not read the preview texture {} of {}", file, pack, e);
			return null;
		}
	}

	/** The animation block of the texture's .mcmeta, or null when it has none. */
	@Nullable
	private static JsonObject animation(@Nullable String pack, class_2960 file) {
		byte[] meta = read(pack, Ids.of(file.method_12836(), file.method_12832() + ".mcmeta"));
		if (meta == null) return null;
		JsonElement root = JsonParser.parseString(new String(meta, StandardCharsets.UTF_8));
		return root.isJsonObject() && root.getAsJsonObject().has("animation") ? root.getAsJsonObject().getAsJsonObject("animation") : null;
	}

	/** The bytes of a file in a pack folder or zip under resourcepacks, or of the game's resources; null when absent. */
	@Nullable
	static byte[] read(@Nullable String pack, class_2960 file) {
		String path = "assets/" + file.method_12836() + "/" + file.method_12832();
		try {
			if (pack == null) {
				Optional<class_3298> resource = class_310.method_1551().method_1478().method_14486(file);
				if (resource.isEmpty()) return null;
				try (InputStream in = resource.get().method_14482()) {
					return in.readAllBytes();
				}
			}
			Path root = Platform.gameDir().resolve("resourcepacks").resolve(pack);
			if (Files.isDirectory(root)) {
				Path target = root.resolve(path);
				return Files.isRegularFile(target) ? Files.readAllBytes(target) : null;
			}
			if (!Files.isRegularFile(root)) return null;
			try (ZipFile zip = new ZipFile(root.toFile())) {
				ZipEntry entry = zip.getEntry(path);
				if (entry == null) return null;
				try (InputStream in = zip.getInputStream(entry)) {
					return in.readAllBytes();
				}
			}
		} catch (IOException e) {
			TextureMixer.LOGGER.warn("Could not read {} of {}", file, pack, e);
			return null;
		}
	}
}
