package com.mg37.texturemixer.gui;

import net.minecraft.class_332;

/** The look shared by the mod's screens. */
final class Theme {
	private Theme() {}

	/** A one-pixel frame just inside the box. */
	static void outline(class_332 graphics, int x, int y, int width, int height, int color) {
		graphics.method_25294(x, y, x + width, y + 1, color);
		graphics.method_25294(x, y + height - 1, x + width, y + height, color);
		graphics.method_25294(x, y + 1, x + 1, y + height - 1, color);
		graphics.method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
	}
}
