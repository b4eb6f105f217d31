// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** IronGolemRenderState. */
public class class_10037 extends class_10042 {}
