// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** InclusiveRange. */
public record class_6497<T>(T minInclusive, T maxInclusive) {
    public class_6497(T value) { this(value, value); }
}
