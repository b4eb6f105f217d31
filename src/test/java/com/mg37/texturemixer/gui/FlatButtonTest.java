/*
 * Checks FlatButton by its effects: the actions a press runs and the texts, sprites and icon calls
 * a render leaves in the graphics object.
 */
package com.mg37.texturemixer.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class FlatButtonTest {
    @Test
    void pressRunsTheActionAndAnIconButtonHandsOnShift() {
        List<String> pressed = new ArrayList<>();
        new FlatButton(0, 0, 50, 20, class_2561.method_43470("Go"), false, () -> pressed.add("text")).method_25306(() -> true);
        FlatButton icon = FlatButton.icon(0, 0, 20, 20, class_2561.method_43470("Undo"), (g, x, y, c) -> {},
                shift -> pressed.add("icon " + shift));
        // The icon button hands the supplier's value to its action: true here, false on the next
        // press.
        icon.method_25306(() -> true);
        icon.method_25306(() -> false);
        assertEquals(List.of("text", "icon true", "icon false"), pressed);
        assertEquals("Undo", icon.method_51254().message().getString());
    }

    @Test
    void drawsCutCentredTextOrTheIconAtTheCentreInTheStateColour() {
        class_332 graphics = new class_332();
        FlatButton button = new FlatButton(10, 20, 40, 20, class_2561.method_43470("A long label"), false, () -> {});
        // The mouse at 0,0 is outside the box from 10,20 to 50,40, so the button is drawn
        // unhovered.
        button.method_25394(graphics, 0, 0, 0);
        // 40 - 6 leaves 34 pixels: five 6-pixel glyphs, 30 wide, centred at 10 + 5.
        assertEquals(new class_332.Text("A lon", 15, 27, -1, true), graphics.texts.get(0));
        // The mouse at 15,25 is inside the box, and the text color changes from -1.
        button.method_25394(graphics, 15, 25, 0);
        assertEquals(-96, graphics.texts.get(1).color());
        // Once field_22763 is cleared, the text color and the sprite both change.
        button.field_22763 = false;
        button.method_25394(graphics, 15, 25, 0);
        assertEquals(-6250336, graphics.texts.get(2).color());
        assertTrue(graphics.sprites.get(2).sprite().method_12832().endsWith("disabled"));

        List<int[]> icons = new ArrayList<>();
        FlatButton.icon(0, 0, 20, 10, class_2561.method_43470("Undo"), (g, x, y, c) -> icons.add(new int[] {x, y, c}), () -> {})
                .method_25394(graphics, 50, 50, 0);
        // The icon callback gets the centre of the 20 by 10 button, 10 and 5, and color -1.
        assertEquals(List.of(10, 5, -1), List.of(icons.get(0)[0], icons.get(0)[1], icons.get(0)[2]));
        // The icon button adds no text, so three remain.
        assertEquals(3, graphics.texts.size());
    }
}
