/*
 * Drives MobPreview through whole frames and checks what reaches the vertex buffer. frame()
 * renders one preview into a fresh class_332, keeps its first picture-in-picture state in state,
 * then has MC.guiRenderer draw it and saves only the vertices that draw appended, which textures()
 * and walk() then read. live() swaps class_156.timeSource for a clock read from now[] and fills
 * MC.field_1687 and MC.field_1724. restore() undoes both and closes the preview after every test.
 */
package com.mg37.texturemixer.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.mg37.texturemixer.preview.MobPreviewRenderState;
import com.mg37.texturemixer.util.Ids;
import com.mg37.texturemixer.variant.VariantEntry;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.LongSupplier;
import java.util.stream.Collectors;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobPreviewTest {
    static final class_310 MC = class_310.method_1551();
    static final class_2960 FARMER = Ids.of("minecraft", "textures/entity/villager/profession/farmer.png");
    static final class_2960 SKIN = Ids.of("minecraft", "skins/player");
    static final VariantEntry VILLAGER = new VariantEntry("v/farmer", FARMER, "profession/farmer", class_1299.field_6077);
    static final VariantEntry PLAYER = new VariantEntry("player", SKIN, "player", class_1299.field_6097);
    static final long[] now = {1_000_000};
    /**
     * Captured at class initialization, before any test replaces class_156.timeSource, so
     * restore() can put the original back.
     */
    static final LongSupplier CLOCK = class_156.timeSource;
    final MobPreview preview = new MobPreview();
    class_332 g;
    MobPreviewRenderState state;
    boolean measured;
    List<class_4597.class_4598.Vertex> drawn;

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class, so the mod's client entrypoints have started before MobPreview
        // is first rendered.
        Launcher.runClientEntrypoints();
    }

    @AfterEach
    void restore() {
        class_156.timeSource = CLOCK;
        // Clearing these matters because a test that skips live() must not be handed the fields an
        // earlier test set.
        MC.field_1687 = null;
        MC.field_1724 = null;
        preview.close();
    }

    /**
     * Returns render's result; state stays null when render queued no picture-in-picture state,
     * and measured is then false.
     */
    boolean frame(VariantEntry e, class_897<?, ?> r, Map<class_2960, class_2960> remap, int size) {
        g = new class_332();
        boolean ok = preview.render(g, e, false, r, remap.toString(), () -> remap, new PickerTab.Box(0, 0, size, size), -1, -1);
        var states = g.field_59826.pictureInPictureStates;
        state = states.isEmpty() ? null : (MobPreviewRenderState) states.get(0);
        measured = state != null && state.fit().measured();
        // The vertex list is shared across frames, so its size before drawing marks where this
        // frame's vertices begin, and copying the tail keeps them after later frames append more.
        var all = MC.bufferSource.vertices;
        int n = all.size();
        MC.guiRenderer.render(g);
        drawn = List.copyOf(all.subList(n, all.size()));
        return ok;
    }

    Set<class_2960> textures() {
        // A set, so a texture used by many vertices counts once; a frame that drew nothing gives
        // an empty set.
        return drawn.stream().map(v -> v.renderType.texture()).collect(Collectors.toSet());
    }

    float walk() {
        // Throws ClassCastException if the render state is not a class_10042, and
        // NullPointerException if the last frame queued no state.
        return ((class_10042) state.renderState()).field_53450;
    }

    void live() {
        // Reads now[0] on every call, so tests move time by adding to that element.
        class_156.timeSource = () -> now[0];
        MC.field_1687 = new class_638();
        MC.field_1724 = new class_746(MC.field_1687);
    }

    @Test
    void aStatelessVillagerShowsItsTextureAndEasesToFitTheBox() throws Exception {
        // render may return false at first; the loop retries every 50 ms and fails once 101 calls
        // in a row have returned false, after about 5 s of sleeping.
        for (int i = 0; !frame(VILLAGER, null, Map.of(), 100); i++) {
            assertTrue(i < 100);
            Thread.sleep(50);
        }
        assertTrue(state.stateless() && g.sprites.isEmpty());
        // The first frame that draws uses scale 0.01 and is not yet measured; the next frame is
        // measured and reaches a scale above 2.
        assertEquals(0.01F, state.scale());
        assertFalse(measured);
        assertEquals(Set.of(FARMER), textures());
        frame(VILLAGER, null, Map.of(), 100);
        float full = state.scale();
        assertTrue(measured && full > 2);
        var y = drawn.stream().mapToDouble(v -> v.position.y).summaryStatistics();
        // All y positions lie between 11 and 87 yet span more than 60, so the model is large but
        // kept inside the 100-pixel box.
        assertTrue(y.getMin() > 11 && y.getMax() < 87 && y.getMax() - y.getMin() > 60, y::toString);
        frame(VILLAGER, null, Map.of(), 50);
        // Shrinking the box to 50 moves the scale to 0.925 of the full fit in one frame, and
        // growing it back to 100 leaves it there, both within 1e-3.
        assertEquals(full * 0.925F, state.scale(), 1e-3);
        frame(VILLAGER, null, Map.of(), 100);
        assertEquals(full * 0.925F, state.scale(), 1e-3);
        class_2960 other = Ids.of("texturemixer", "other.png");
        // Remapping FARMER to other replaces the texture on every vertex, so other is the only one
        // left in the set.
        frame(VILLAGER, null, Map.of(FARMER, other), 100);
        assertEquals(Set.of(other), textures());
    }

    @Test
    void aLiveVillagerWalksAndItsToggleFlipsToTheBaby() {
        live();
        // With live() in effect the preview is not stateless, and the texture drawn is the plains
        // type texture rather than FARMER.
        frame(VILLAGER, null, Map.of(), 100);
        assertFalse(state.stateless());
        assertEquals(Set.of(Ids.of("minecraft", "textures/entity/villager/type/plains.png")), textures());
        now[0] += 500;
        frame(VILLAGER, null, Map.of(), 100);
        float p = walk();
        assertTrue(p > 0);
        // After a 500 step gave a positive walk value, a jump of 50,000,000 raises it by no more
        // than 18, so a huge clock jump does not move it in proportion.
        now[0] += 50_000_000;
        frame(VILLAGER, null, Map.of(), 100);
        assertTrue(walk() > p && walk() - p <= 18);
        var s = g.sprites.get(0);
        assertEquals(Ids.of("minecraft", "widget/button"), s.sprite());
        // One pixel left of the button's x misses and x itself hits, so the left edge counts as
        // inside.
        assertFalse(preview.click(s.x() - 1, s.y()));
        assertTrue(preview.click(s.x(), s.y()));
        frame(VILLAGER, null, Map.of(), 100);
        // The frame after the click sets field_53457 on the render state and starts again from
        // scale 0.01.
        assertTrue(((class_10042) state.renderState()).field_53457);
        assertEquals(0.01F, state.scale());
    }

    @Test
    void thePlayerWearsTheLocalSkinAndABrokenDrawFallsBackToTheStatelessPlayer() {
        live();
        frame(PLAYER, null, Map.of(), 100);
        assertFalse(state.stateless());
        assertEquals(Set.of(SKIN), textures());
        // bad builds a fresh class_10017 but throws from method_3936, so the draw fails after the
        // state is made.
        class_897<class_1297, class_10017> bad = new class_897<>() {
            public class_10017 method_55269() {
                return new class_10017();
            }

            public void method_3936(class_10017 s, class_4587 p, class_11659 c, class_12075 cam) {
                throw new IllegalStateException("draw");
            }
        };
        // A throwing draw still makes render return true, but nothing reaches the buffer.
        assertTrue(frame(PLAYER, bad, Map.of(), 100));
        assertTrue(drawn.isEmpty());
        // The next frame, without a renderer argument, is stateless and still uses SKIN.
        assertTrue(frame(PLAYER, null, Map.of(), 100));
        assertTrue(state.stateless());
        assertEquals(Set.of(SKIN), textures());
    }
}
