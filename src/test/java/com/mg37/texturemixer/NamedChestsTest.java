/*
 * Draws chests through class_826 in a level the test builds and checks which textures the drawn
 * vertices use: only a custom name whose suffixed texture exists in a pack changes the chest.
 */
package com.mg37.texturemixer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NamedChestsTest {
    private static final class_310 CLIENT = class_310.method_1551();

    @Test
    void aNamedChestIsDrawnWithItsNamedTextureWhenThatExists(@TempDir Path dir) throws Exception {
        // Points the game directory at the temp folder, so pack p, written below under
        // resourcepacks, is the one searched.
        System.setProperty("standin.gameDir", dir.toString());
        class_638 level = new class_638();
        class_2338 gift = new class_2338(0, 0, 0), plain = new class_2338(1, 0, 0), odd = new class_2338(2, 0, 0);
        chest(level, gift, "Present");
        chest(level, plain, null);
        chest(level, odd, "Gift?");
        CLIENT.field_1687 = level;
        try {
            String normal = "[minecraft:entity/chest/normal]";
            Path png = dir.resolve("resourcepacks/p/assets/minecraft/textures/entity/chest/normal_gift.png");
            Files.createDirectories(png.getParent());
            // An empty file is enough, since lookUp checks only that the resource exists.
            Files.createFile(png);
            class_2680 facing = new class_2680("a");
            // Named Present: normal_present.png does not exist, so the original stays.
            assertEquals(normal, draw(gift, facing));
            // The same spot and block state, now holding a chest with another name.
            chest(level, gift, "Gift");
            // NamedChests caches by texture and name, not by position, so the new name gets its
            // own lookup, which finds normal_gift.
            assertEquals("[minecraft:entity/chest/normal_gift]", draw(gift, facing));
            chest(level, gift, null);
            assertEquals(normal, draw(gift, facing));
            assertEquals(normal, draw(plain, new class_2680("c")));
            // Gift? lowercases to gift?, which is not valid in an id path, so tryBuild yields null
            // and the original is kept.
            assertEquals(normal, draw(odd, new class_2680("d")));
        } finally {
            // Reset so later tests see neither this level nor the property.
            CLIENT.field_1687 = null;
            System.clearProperty("standin.gameDir");
        }
    }

    private static void chest(class_638 level, class_2338 pos, String name) {
        class_2595 chest = new class_2595(pos);
        if (name != null) chest.setCustomName(class_2561.method_43470(name));
        level.method_8438(chest);
    }

    private static String draw(class_2338 pos, class_2680 blockState) {
        class_11959 state = new class_11959();
        state.field_62673 = pos;
        state.field_62674 = blockState;
        var vertices = CLIENT.bufferSource.vertices;
        // The buffer keeps vertices from earlier draws, so only those added after this count are
        // read.
        int before = vertices.size();
        class_11684 features = CLIENT.field_1773.method_72911();
        new class_826().method_74367(state, new class_4587(), features.method_73003(), new class_12075());
        features.method_73002();
        return vertices.subList(before, vertices.size()).stream()
                .map(v -> v.renderType.texture().toString()).distinct().toList().toString();
    }
}
