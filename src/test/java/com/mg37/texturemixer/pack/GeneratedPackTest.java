package com.mg37.texturemixer.pack;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg37.texturemixer.TextureMixer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GeneratedPackTest {
    @Test
    void syncWritesAssetsSkipsUnsafePathsAndRemovesStaleOnes(@TempDir Path dir) throws Exception {
        System.setProperty("standin.gameDir", dir.toString());
        try {
            Path root = GeneratedPack.root();
            String a = "assets/minecraft/textures/a.png", b = "assets/x/y/b.png";
            byte[] one = {1};
            assertTrue(GeneratedPack.sync(Map.of(a, one, b, one, "../evil.png", one, "pack.png", one), false));
            assertArrayEquals(one, Files.readAllBytes(root.resolve(b)));
            assertFalse(Files.exists(root.resolveSibling("evil.png")));
            byte[] icon = TextureMixer.class.getResourceAsStream("/assets/texturemixer/icon.png").readAllBytes();
            assertTrue(GeneratedPack.sync(Map.of(a, one), true));
            assertFalse(Files.exists(root.resolve("assets/x")));
            assertArrayEquals(one, Files.readAllBytes(root.resolve(a)));
            assertArrayEquals(icon, Files.readAllBytes(root.resolve("pack.png")));
            assertFalse(GeneratedPack.sync(Map.of(a, one), true));
            JsonObject pack = JsonParser.parseString(Files.readString(root.resolve("pack.mcmeta")))
                    .getAsJsonObject().getAsJsonObject("pack");
            assertEquals("Texture Mixer (auto-generated, do not edit)", pack.get("description").getAsString());
            assertEquals("[75,0]", pack.get("min_format").toString());
            assertEquals("[75,0]", pack.get("max_format").toString());
        } finally {
            System.clearProperty("standin.gameDir");
        }
    }
}
