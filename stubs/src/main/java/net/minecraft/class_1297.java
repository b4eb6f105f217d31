// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** Entity. */
public class class_1297 {
    public int field_6012;
    private final class_1299<?> type;
    private final class_1937 level;
    private double x;
    private double y;
    private double z;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
    }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return level; }

    /**
     * Only stores the coordinates, while the game's setPos also moves the bounding box.
     */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }
}
