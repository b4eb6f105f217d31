package com.mg37.texturemixer.gui;

/** A tab of a picker screen. */
public final class PickerTab {
	private PickerTab() {}

	/** A screen area. */
	public record Box(int x, int y, int width, int height) {
		public boolean contains(double px, double py) {
			return px >= this.x && px < this.x + this.width && py >= this.y && py < this.y + this.height;
		}
	}
}
