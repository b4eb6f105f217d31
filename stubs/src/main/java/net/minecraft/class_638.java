// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** ClientLevel. */
public class class_638 extends class_1937 {}
