// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** GameRenderer. */
public class class_757 {
    private final class_308 lighting = new class_308();
    private final class_11684 features;

    public class_757(class_4597.class_4598 bufferSource) { features = new class_11684(bufferSource); }

    public class_308 method_71114() { return lighting; }

    public class_11684 method_72911() { return features; }
}
