// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** PlayerSkinRenderCache. */
public class class_11786 {}
