// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** ItemModelResolver. */
public class class_10442 {}
