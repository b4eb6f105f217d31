// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** MapRenderer. */
public class class_330 {}
