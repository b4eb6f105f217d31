// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

/** RenderPipelines. */
public final class class_10799 {
    public static final RenderPipeline field_56883 = new RenderPipeline("pipeline/gui_textured");

    private class_10799() {}
}
