// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** ScreenRectangle. */
public record class_8030(int x, int y, int width, int height) {
    public class_8030 intersection(class_8030 other) {
        int x0 = Math.max(x, other.x), y0 = Math.max(y, other.y);
        int x1 = Math.min(x + width, other.x + other.width), y1 = Math.min(y + height, other.y + other.height);
        return x0 < x1 && y0 < y1 ? new class_8030(x0, y0, x1 - x0, y1 - y0) : null;
    }
}
