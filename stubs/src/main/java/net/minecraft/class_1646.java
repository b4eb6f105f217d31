// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** Villager. */
public class class_1646 extends class_1296 {
    private class_3850 data = new class_3850(class_7923.field_41194.method_46747(class_3854.field_17073),
            class_7923.field_41195.method_46747(class_3852.field_17051), 1);

    public class_1646(class_1299<?> type, class_1937 level) { super(type, level); }

    public class_3850 method_7231() { return data; }

    public void method_7195(class_3850 data) { this.data = data; }
}
