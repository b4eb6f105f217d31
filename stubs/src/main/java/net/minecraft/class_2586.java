// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** BlockEntity. */
public class class_2586 {
    private final class_2338 pos;

    public class_2586(class_2338 pos) { this.pos = pos; }

    public class_2338 method_11016() { return pos; }
}
