/*
 * Runs the client entrypoints, submits one author-head render state and renders the GUI, checking
 * that a renderer registered at start-up drew the head.
 */
package com.mg37.texturemixer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mg37.texturemixer.preview.AuthorHeadMesh;
import com.mg37.texturemixer.preview.AuthorHeadRenderState;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4597;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theEntrypointRegistersTheRenderersThatDrawSubmittedStates() throws Exception {
        class_310 client = class_310.method_1551();
        Launcher.runClientEntrypoints();
        class_332 graphics = new class_332();
        graphics.field_59826.method_70922(new AuthorHeadRenderState(new AuthorHeadMesh(), 0, 0, 0, 0, 0, 40, 40, 20));
        // Counted first, so vertices from earlier draws are left out.
        int before = client.bufferSource.vertices.size();
        client.guiRenderer.render(graphics);
        var drawn = client.bufferSource.vertices.subList(before, client.bufferSource.vertices.size());
        // AuthorHeadMesh.emit writes four corners for each of six faces: 24 vertices.
        assertEquals(24, drawn.size());
        assertTrue(drawn.stream().allMatch(v -> v.renderType.texture().equals(AuthorHeadMesh.SKIN) && v.flush > 0));
        // Every vertex x must lie within 0 to 40.
        assertFalse(drawn.stream().anyMatch(v -> Math.abs(v.position.x - 20) > 20));
    }
}
