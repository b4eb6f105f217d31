// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** AtlasManager. */
public class class_11697 {}
