// Stand-in for the game (Minecraft), not part of the mod.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {}
