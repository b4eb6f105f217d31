// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** EntityModel. */
public class class_583<S> {
    private final class_630 root;

    public class_583(class_630 root) { this.root = root; }

    public class_630 method_63512() { return root; }
}
