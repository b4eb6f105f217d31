// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** EquipmentAssetManager. */
public class class_10201 {}
