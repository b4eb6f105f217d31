// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** SubmitNodeCollector: the model parts submitted for a frame, drawn later by the feature dispatcher. */
public class class_11659 {
    public record Node(class_630 part, class_4587.class_4665 pose, class_1921 renderType) {}

    final List<Node> nodes = new ArrayList<>();

    public void submitModelPart(class_630 part, class_4587 poseStack, class_1921 renderType) {
        nodes.add(new Node(part, poseStack.method_23760().copy(), renderType));
    }

    public void method_72953() { nodes.clear(); }
}
