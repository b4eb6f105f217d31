/*
 * Checks three parts of PreviewRenderers against a temporary game directory and the dispatcher
 * from class_310.method_1561(). withModelFiles must write asset paths under
 * texturemixer/preview_pack, keep them there only while its action runs, and remove them
 * afterwards, also when the action throws. bake must return null in both cases tried. begin,
 * active and end must let one renderer replace the dispatcher's answer for a single entity type
 * until end is called.
 */
package com.mg37.texturemixer.preview;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.class_10017;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_5619;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PreviewRenderersTest {
    static final String JEM = "assets/minecraft/optifine/cem/villager.jem";

    static List<Path> files(Path dir) throws Exception {
        // Only regular files count, so folders left behind after the action do not break the later
        // empty-list checks.
        try (Stream<Path> walk = Files.walk(dir)) {
            return walk.filter(Files::isRegularFile).toList();
        }
    }

    @Test
    void modelFilesAreOnDiskOnlyWhileTheActionRuns(@TempDir Path dir) throws Exception {
        System.setProperty("standin.gameDir", dir.toString());
        try {
            Path jem = dir.resolve("texturemixer/preview_pack/" + JEM);
            // Paths outside the pack's assets are skipped.
            Map<String, byte[]> model = Map.of(JEM, new byte[] {7}, "pack.mcmeta", new byte[1], "../x", new byte[1]);
            List<Object> seen = new ArrayList<>();
            PreviewRenderers.withModelFiles(model, () -> {
                // Files.walk and readAllBytes throw checked exceptions, so they are wrapped to
                // leave the lambda.
                try {
                    seen.add(files(dir));
                    seen.add(Files.readAllBytes(jem)[0]);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // Inside the action jem was the only file anywhere under dir, and its first byte was
            // 7.
            assertEquals(List.of(List.of(jem), (byte) 7), seen);
            assertEquals(List.of(), files(dir));
            // The action's IllegalStateException comes out of withModelFiles with its type intact;
            // the file existed inside the action and is gone afterwards.
            assertThrows(IllegalStateException.class, () -> PreviewRenderers.withModelFiles(model, () -> {
                assertTrue(Files.exists(jem));
                throw new IllegalStateException();
            }));
            assertEquals(List.of(), files(dir));
        } finally {
            System.clearProperty("standin.gameDir");
        }
    }

    @Test
    void bakeBuildsNothingWithoutModelFilesOrTheModelMod() {
        assertNull(PreviewRenderers.bake(class_1299.field_6077, "k", Map.of()));
        // This call does have a .jem entry, so its null rests on the other condition named in the
        // test.
        assertNull(PreviewRenderers.bake(class_1299.field_6077, "k", Map.of(JEM, new byte[1])));
    }

    @Test
    void theDispatcherHandsOutTheBegunRendererForItsTypeUntilEnd() {
        class_898 dispatcher = class_310.method_1551().method_1561();
        class_10017 state = new class_10017();
        state.field_58171 = class_1299.field_6077;
        class_897<?, ?> normal = dispatcher.method_68832(state);
        // A separate instance, so assertSame can tell it apart from normal.
        class_897<?, ?> mine = new class_5619.VillagerRenderer(null);
        try {
            // begin accepts a null type, but active(null) still gives null.
            PreviewRenderers.begin(null, mine);
            assertNull(PreviewRenderers.active(null));
            PreviewRenderers.begin(class_1299.field_6077, mine);
            assertSame(mine, PreviewRenderers.active(class_1299.field_6077));
            assertNull(PreviewRenderers.active(class_1299.field_6097));
            // While begun, the dispatcher returns mine for any state whose field_58171 is that
            // type.
            assertSame(mine, dispatcher.method_68832(state));
        } finally {
            // end runs in finally so a failed assertion does not leave the override in place for
            // later tests.
            PreviewRenderers.end();
        }
        assertNull(PreviewRenderers.active(class_1299.field_6077));
        assertSame(normal, dispatcher.method_68832(state));
        assertNotSame(mine, normal);
    }
}
