// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** EntityRenderers: the providers of the entity types, and the avatar renderers per skin model. */
public final class class_5619 {
    private static final Map<class_1299<?>, class_5617<?>> field_27768 = new HashMap<>();

    static {
        // Only villagers get a provider; the game registers one for each entity type.
        field_27768.put(class_1299.field_6077, (class_5617<class_1646>) VillagerRenderer::new);
    }

    private class_5619() {}

    public static Map<class_1299<?>, class_897<?, ?>> method_32176(class_5617.class_5618 context) {
        Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();
        // A throwing provider aborts the whole call; the game rethrows it naming the entity type.
        field_27768.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        return renderers;
    }

    public static Map<class_7920, class_1007<class_742>> method_32177(class_5617.class_5618 context) {
        Map<class_7920, class_1007<class_742>> renderers = new EnumMap<>(class_7920.class);
        renderers.put(class_7920.field_41123, new class_1007<>(context, false));
        renderers.put(class_7920.field_41122, new class_1007<>(context, true));
        return renderers;
    }

    /** VillagerRenderState. */
    public static class VillagerRenderState extends class_10042 {
        public class_3850 villagerData;
    }

    /** VillagerRenderer: the texture follows the villager's profession, or its type when it has none. */
    public static class VillagerRenderer extends class_922<class_1646, VillagerRenderState, class_583<VillagerRenderState>> {
        public VillagerRenderer(class_5617.class_5618 context) { super(new class_583<>(model())); }

        private static class_630 model() {
            Map<String, class_630> parts = new LinkedHashMap<>();
            parts.put("head", class_630.cube(0, 0, 0, new class_630.class_628(-4, -10, -4, 8, 10, 8), Map.of()));
            parts.put("body", class_630.cube(0, 0, 0, new class_630.class_628(-4, 0, -3, 8, 12, 6), Map.of()));
            parts.put("arms", class_630.cube(0, 3, -1, new class_630.class_628(-8, -2, -2, 16, 4, 4), Map.of()));
            parts.put("right_leg", class_630.cube(-2, 12, 0, new class_630.class_628(-2, 0, -2, 4, 12, 4), Map.of()));
            parts.put("left_leg", class_630.cube(2, 12, 0, new class_630.class_628(-2, 0, -2, 4, 12, 4), Map.of()));
            return new class_630(java.util.List.of(), parts);
        }

        @Override public VillagerRenderState method_55269() { return new VillagerRenderState(); }

        @Override
        public void method_62354(class_1646 entity, VillagerRenderState state, float partialTick) {
            super.method_62354(entity, state, partialTick);
            state.villagerData = entity.method_7231();
        }

        @Override
        public class_2960 method_3885(VillagerRenderState state) {
            if (state.villagerData == null) return class_2960.method_60655("minecraft", "textures/entity/villager/villager.png");
            String profession = state.villagerData.profession().comp_349().name();
            return class_2960.method_60655("minecraft", profession.equals("none")
                    ? "textures/entity/villager/type/" + state.villagerData.type().comp_349().name() + ".png"
                    : "textures/entity/villager/profession/" + profession + ".png");
        }

        @Override
        protected void method_4042(VillagerRenderState state, class_4587 poseStack) {
            float scale = state.field_53457 ? 0.46875F : 0.9375F;
            poseStack.method_22905(scale, scale, scale);
        }
    }
}
