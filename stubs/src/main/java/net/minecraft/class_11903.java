// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** ClientMannequin: a player-shaped entity that is no player. */
public class class_11903 extends class_1309 {
    public class_11903(class_1937 level, class_11786 skinRenderCache) { super(class_1299.field_6097, level); }
}
