package com.mg37.texturemixer.gui;

import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;

/** Drawing helpers. */
final class Draw {
	private Draw() {}

	/** A GUI sprite stretched over the area. */
	static void sprite(class_332 graphics, class_2960 sprite, int x, int y, int width, int height) {
		graphics.method_52706(class_10799.field_56883, sprite, x, y, width, height);
	}
}
