// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** BlockRenderDispatcher. */
public class class_776 {}
