// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.List;
import java.util.Map;

/** ChestRenderer: draws the chest with the material the sheets choose for it. */
public class class_826 {
    private final class_630 model = new class_630(List.of(new class_630.class_628(1, 0, 1, 14, 14, 14)), Map.of());

    public void method_74367(class_11959 state, class_4587 poseStack, class_11659 collector, class_12075 camera) {
        class_4730 material = class_4722.method_24062(state.material, state.type);
        collector.submitModelPart(model, poseStack, class_12249.method_75990(material.method_24147()));
    }
}
