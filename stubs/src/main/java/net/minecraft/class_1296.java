// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** AgeableMob. */
public class class_1296 extends class_1309 {
    private boolean baby;

    public class_1296(class_1299<?> type, class_1937 level) { super(type, level); }

    public void method_7217(boolean baby) { this.baby = baby; }

    @Override public boolean method_6109() { return baby; }
}
