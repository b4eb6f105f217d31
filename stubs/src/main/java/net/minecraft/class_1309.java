// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** LivingEntity. */
public class class_1309 extends class_1297 {
    public final class_8080 field_42108 = new class_8080();

    public class_1309(class_1299<?> type, class_1937 level) { super(type, level); }

    public boolean method_6109() { return false; }
}
