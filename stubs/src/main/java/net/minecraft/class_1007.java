// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** AvatarRenderer: draws the skin of the state on a wide or slim player model. */
public class class_1007<T extends class_1309> extends class_922<T, class_10055, class_583<class_10055>> {
    /**
     * The context is ignored and a fixed six-part model is built, unlike the game, which bakes its
     * player model from the context.
     */
    public class_1007(class_5617.class_5618 context, boolean slim) { super(new class_583<>(model(slim ? 3 : 4))); }

    private static class_630 model(float armWidth) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        parts.put("head", class_630.cube(0, 0, 0, new class_630.class_628(-4, -8, -4, 8, 8, 8), Map.of()));
        parts.put("body", class_630.cube(0, 0, 0, new class_630.class_628(-4, 0, -2, 8, 12, 4), Map.of()));
        parts.put("right_arm", class_630.cube(-5, 2, 0, new class_630.class_628(1 - armWidth, -2, -2, armWidth, 12, 4), Map.of()));
        parts.put("left_arm", class_630.cube(5, 2, 0, new class_630.class_628(-1, -2, -2, armWidth, 12, 4), Map.of()));
        parts.put("right_leg", class_630.cube(-1.9F, 12, 0, new class_630.class_628(-2, 0, -2, 4, 12, 4), Map.of()));
        parts.put("left_leg", class_630.cube(1.9F, 12, 0, new class_630.class_628(-2, 0, -2, 4, 12, 4), Map.of()));
        return new class_630(java.util.List.of(), parts);
    }

    @Override public class_10055 method_55269() { return new class_10055(); }

    @Override public class_2960 method_3885(class_10055 state) { return state.field_53520.texture(); }

    @Override protected void method_4042(class_10055 state, class_4587 poseStack) { poseStack.method_22905(0.9375F, 0.9375F, 0.9375F); }
}
