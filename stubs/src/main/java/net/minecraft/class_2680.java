// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** BlockState: one object per state, compared by identity as in the game. */
public final class class_2680 {
    private final String description;

    public class_2680(String description) { this.description = description; }

    @Override public String toString() { return description; }
}
