package com.mg37.texturemixer.gui;

import com.mg37.texturemixer.preview.PreviewClock;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/** Which frame of an animated texture strip shows now. */
final class TextureAnimation {
	private TextureAnimation() {}

	/** The frame shown now, from 0 to frameCount - 1, at the frame time of the texture's .mcmeta. */
	static int currentFrame(@Nullable String pack, class_2960 file, int frameCount) {
		PackPreviewTextures.Preview texture = PackPreviewTextures.get(pack, file);
		int frameTime = texture == null ? 1 : texture.frameTime();
		return Math.floorMod(PreviewClock.ticks() / frameTime, frameCount);
	}
}
