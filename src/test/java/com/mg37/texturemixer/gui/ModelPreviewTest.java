/*
 * Tests ModelPreview against real PNG files written into a temporary game directory. put() stores
 * images under resourcepacks/p1/assets/t/textures, png() makes opaque white images 16 pixels wide
 * whose bottom-right pixel the caller sets, and quad() builds an 8-by-6 face naming a pack and a
 * texture. frame() renders one mesh for a key into a 20-by-20 box, checks render's result against
 * the expected one, and returns only the vertices the GUI renderer appended. The game directory
 * property is set once for the class and cleared at the end.
 */
package com.mg37.texturemixer.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.mg37.texturemixer.gui.ModelMeshBuilder.*;
import com.mg37.texturemixer.preview.AuthorHeadMesh;
import com.mg37.texturemixer.preview.AuthorHeadRenderState;
import com.mg37.texturemixer.util.Ids;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.zip.*;
import javax.imageio.ImageIO;
import net.fabricmc.loader.standin.Launcher;
import net.minecraft.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ModelPreviewTest {
    /**
     * Static, so one folder serves every test in the class and files written by one test stay
     * there for the next.
     */
    @TempDir static Path dir;

    @BeforeAll static void start() throws Exception {
        Launcher.runClientEntrypoints();
        // FabricLoader.getGameDir reads this property, so pack paths resolve inside dir.
        System.setProperty("standin.gameDir", dir.toString());
    }

    @AfterAll static void end() { System.clearProperty("standin.gameDir"); }

    static byte[] png(int h, int last) throws IOException {
        var img = new BufferedImage(16, h, BufferedImage.TYPE_INT_ARGB);
        // -1 is opaque white in ARGB; i walks the pixels row by row, with x = i % 16 and y = i /
        // 16.
        for (int i = 0; i < 16 * h; i++) img.setRGB(i % 16, i / 16, -1);
        // Only this pixel differs, so it decides translucency: 0xFF000000 keeps the image opaque
        // and 0x80FFFFFF gives it alpha 0x80.
        img.setRGB(15, h - 1, last);
        var out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static void put(String name, byte[] data) throws IOException {
        Path p = dir.resolve("resourcepacks/p1/assets/t/textures/" + name);
        Files.createDirectories(p.getParent());
        Files.write(p, data);
    }

    static Quad quad(String pack, String name, float z) {
        // Corners (0,0), (8,0), (8,6), (0,6) at depth z, with texture coordinates covering the
        // whole image and a normal facing +z.
        return new Quad(pack, Ids.of("t", "textures/" + name), new float[] {0, 0, z, 8, 0, z, 8, 6, z, 0, 6, z},
                new float[] {0, 0, 1, 0, 1, 1, 0, 1}, new Vector3f(0, 0, 1), -1, true);
    }

    static List<class_4597.class_4598.Vertex> frame(ModelPreview p, String key, Supplier<Mesh> b, boolean drawn) {
        var c = class_310.method_1551();
        var g = new class_332();
        // Counted first because the vertex list is shared and still holds vertices from earlier
        // frames and tests.
        int n = c.bufferSource.vertices.size();
        assertEquals(drawn, p.render(g, key, b, new PickerTab.Box(0, 0, 20, 20)));
        c.guiRenderer.render(g);
        return new ArrayList<>(c.bufferSource.vertices.subList(n, c.bufferSource.vertices.size()));
    }

    @Test void centredScaledOpaqueFirstMissingDropped() throws IOException {
        put("b.png", png(16, 0xFF000000));
        put("a.png", png(16, 0x80FFFFFF));
        // none.png was never written, so its quad is dropped even though it sits at z 90.
        var mesh = new Mesh(List.of(quad("p1", "b.png", 0), quad("p1", "a.png", 0), quad("p1", "none.png", 90)), true, null);
        var v = frame(new ModelPreview(true), "k1", () -> mesh, true);
        // Two surviving quads of four vertices each give 8.
        assertEquals(8, v.size());
        for (var x : v) {
            // Each corner lies 8 from x=9 and 6 from y=9, so the 8-by-6 face is drawn at twice its
            // size, 16 by 12, centred on (9, 9).
            assertEquals(8, Math.abs(x.position.x - 9), 1e-4);
            assertEquals(6, Math.abs(x.position.y - 9), 1e-4);
            // Opaque vertices share the first vertex's flush number and translucent ones the last
            // vertex's.
            assertEquals(x.renderType.translucent() ? v.get(7).flush : v.get(0).flush, x.flush);
        }
        // The translucent quad from a.png lands in a later flush than the opaque quad from b.png.
        assertTrue(!v.get(0).renderType.translucent() && v.get(7).renderType.translucent() && v.get(7).flush > v.get(0).flush);
    }

    @Test void failuresDrawNothingOnce() {
        int[] calls = {0};
        var p = new ModelPreview();
        var err = System.err;
        var log = new ByteArrayOutputStream();
        // stderr is captured so the thrown message can be checked; the finally restores it even
        // when an assertion inside frame fails.
        System.setErr(new PrintStream(log, true));
        try {
            for (int i = 0; i < 2; i++) frame(p, "k2", () -> { calls[0]++; throw new IllegalStateException("boom"); }, false);
        } finally { System.setErr(err); }
        // Two frames with the same key call the builder once, so a failed build is remembered for
        // k2 rather than retried.
        assertEquals(1, calls[0]);
        assertTrue(log.toString().contains("boom"));
        // A mesh whose only texture is missing draws nothing, and render returns false.
        assertEquals(0, frame(p, "k3", () -> new Mesh(List.of(quad("p2", "none.png", 0)), false, null), false).size());
    }

    @Test void stripAdvancesAtFrameTime() throws IOException {
        Files.createDirectories(dir.resolve("resourcepacks"));
        // A zip pack whose 16-by-64 strip holds four 16-pixel frames, each spanning a quarter of
        // v; frametime 2 in the .mcmeta sets how long each frame shows.
        try (var zip = new ZipOutputStream(Files.newOutputStream(dir.resolve("resourcepacks/z.zip")))) {
            zip.putNextEntry(new ZipEntry("assets/t/textures/s.png"));
            zip.write(png(64, 0xFF000000));
            zip.putNextEntry(new ZipEntry("assets/t/textures/s.png.mcmeta"));
            zip.write("{\"animation\":{\"frametime\":2}}".getBytes());
        }
        var mesh = new Mesh(List.of(quad("z.zip", "s.png", 0)), false, null);
        var p = new ModelPreview();
        var clock = class_156.timeSource;
        List<Double> maxV = new ArrayList<>();
        try {
            // The clock goes 0, 50, 100, then back to 0: the first frame shows at 50, the second
            // (max v 0.5) at 100, and the first again at 0, so the frame comes from the current
            // clock, not from how many frames were drawn.
            for (long t : new long[] {0, 50, 100, 0}) {
                class_156.timeSource = () -> t;
                maxV.add(frame(p, "k4", () -> mesh, true).stream().mapToDouble(x -> x.v).max().getAsDouble());
            }
        } finally { class_156.timeSource = clock; }
        assertEquals(List.of(0.25, 0.25, 0.5, 0.25), maxV);
    }

    @Test void headUsesSkinHeadRegion() {
        var c = class_310.method_1551();
        var g = new class_332();
        // Queues the head state straight into g.field_59826, so the drawing is checked without
        // ModelPreview.render.
        g.field_59826.method_70922(new AuthorHeadRenderState(new AuthorHeadMesh(), 0, 0, 0, 0, 0, 40, 40, 20));
        int n = c.bufferSource.vertices.size();
        c.guiRenderer.render(g);
        // Skipping n leaves out vertices from earlier tests; every new vertex stays within u 0.5
        // and v 0.25, the top-left part of the texture.
        assertTrue(c.bufferSource.vertices.stream().skip(n).allMatch(x -> x.u <= 0.5F && x.v <= 0.25F));
    }
}
