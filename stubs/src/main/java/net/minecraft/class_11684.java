// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** FeatureRenderDispatcher. */
public class class_11684 {
    private final class_11659 storage = new class_11659();
    private final class_4597.class_4598 bufferSource;

    public class_11684(class_4597.class_4598 bufferSource) { this.bufferSource = bufferSource; }

    public class_11659 method_73003() { return storage; }

    /** Draws every submitted part into the buffer source and empties the storage. */
    public void method_73002() {
        for (class_11659.Node node : storage.nodes) {
            node.part().method_22698(node.pose(), bufferSource.method_73477(node.renderType()));
        }
        storage.method_72953();
    }
}
