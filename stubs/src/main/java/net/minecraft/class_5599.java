// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** EntityModelSet. */
public class class_5599 {}
