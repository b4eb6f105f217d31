/*
 * A flat-styled button on class_4264 that draws either centered text or an icon and hands presses
 * to an Action taking a boolean named shift. The public constructor wraps a plain Runnable, so
 * that boolean is ignored. The icon factories build buttons whose message is never drawn.
 */
package com.mg37.texturemixer.gui;

import net.minecraft.class_11907;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;
import net.minecraft.class_7919;

import org.jetbrains.annotations.Nullable;

public class FlatButton extends class_4264 {
	private final Action onPress;
	private final boolean accent;
	@Nullable
	private final Icon icon;

	public FlatButton(int x, int y, int width, int height, class_2561 message, boolean accent, Runnable onPress) {
		// Runnable callers get an Action that drops the shift flag, and no icon.
		this(x, y, width, height, message, accent, null, shift -> onPress.run());
	}

	private FlatButton(int x, int y, int width, int height, class_2561 message, boolean accent, @Nullable Icon icon, Action onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
		this.accent = accent;
		this.icon = icon;
	}

	public static FlatButton icon(int x, int y, int width, int height, class_2561 description, Icon icon, Runnable onPress) {
		return icon(x, y, width, height, description, icon, shift -> onPress.run());
	}

	public static FlatButton icon(int x, int y, int width, int height, class_2561 description, Icon icon, Action onPress) {
		FlatButton button = new FlatButton(x, y, width, height, description, false, icon, onPress);
		// The description is also passed to method_47400, since an icon button never draws its
		// message.
		button.method_47400(class_7919.method_47407(description));
		return button;
	}

	public void method_25306(class_11907 input) {
		// The boolean read from the input by method_74239 becomes the shift argument.
		this.onPress.press(input.method_74239());
	}

	protected void method_75752(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		boolean highlighted = this.field_22763 && hoveredOrFocused();
		int x = left();
		int y = top();
		method_75794(graphics);
		// When field_22763 is false the inactive colour wins over everything, then the accent
		// colour, then the highlight colour, else -1.
		int color = !this.field_22763 ? -6250336 : this.accent ? -171 : highlighted ? -96 : -1;
		if (this.icon != null) {
			this.icon.draw(graphics, x + this.field_22758 / 2, y + this.field_22759 / 2, color);
			return;
		}
		class_327 font = class_310.method_1551().field_1772;
		// Text is trimmed to the width minus 6 and centered by its measured width; vertically it
		// sits at (height - 8) / 2 + 1, so a 20-high button draws it 7 pixels below its top.
		String text = font.method_27523(method_25369().getString(), this.field_22758 - 6);
		graphics.method_51433(font, text, x + (this.field_22758 - font.method_1727(text)) / 2, y + (this.field_22759 - 8) / 2 + 1, color, true);
	}

	private boolean hoveredOrFocused() {
		return method_25367();
	}

	public void moveTo(int x, int y) {
		method_46421(x);
		method_46419(y);
	}

	public int left() {
		return method_46426();
	}

	public int top() {
		return method_46427();
	}

	protected void method_47399(class_6382 output) {
		method_37021(output);
	}

	@FunctionalInterface
	public interface Icon {
		void draw(class_332 graphics, int x, int y, int color);
	}

	@FunctionalInterface
	public interface Action {
		void press(boolean shift);
	}
}
