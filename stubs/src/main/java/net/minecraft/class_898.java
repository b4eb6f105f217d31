// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.Map;
import java.util.function.Supplier;

/** EntityRenderDispatcher. */
public class class_898 {
    private final class_10442 field_55289 = new class_10442();
    private final class_330 field_53188 = new class_330();
    private final class_776 field_38886 = new class_776();
    private final Supplier<class_5599> field_27760 = class_5599::new;
    private final class_10201 field_55290 = new class_10201();
    private final class_11697 field_61796 = new class_11697();
    private final class_327 field_4689;
    private final class_11786 field_62254 = new class_11786();
    private Map<class_1299<?>, class_897<?, ?>> renderers = Map.of();
    private Map<class_7920, class_1007<class_742>> avatarRenderers = Map.of();

    public class_898(class_327 font) { this.field_4689 = font; }

    /** Builds the renderers, as the game does when resources load. */
    public void reload(class_3300 resourceManager) {
        class_5617.class_5618 context = new class_5617.class_5618(this, field_55289, field_53188, field_38886, resourceManager,
                field_27760.get(), field_55290, field_61796, field_4689, field_62254);
        renderers = class_5619.method_32176(context);
        avatarRenderers = class_5619.method_32177(context);
    }

    public class_897<?, ?> method_68832(class_10017 state) {
        if (state instanceof class_10055 avatar) return avatarRenderers.get(avatar.field_53520.comp_1629());
        return renderers.get(state.field_58171);
    }

    public class_897<?, ?> method_3953(class_1297 entity) {
        // This stub always returns the renderer for one fixed skin model for these entities, while
        // the game picks the avatar renderer by the entity's own skin model.
        if (entity instanceof class_11903 || entity instanceof class_1657) return avatarRenderers.get(class_7920.field_41123);
        return renderers.get(entity.method_5864());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_72976(class_10017 state, class_12075 camera, double x, double y, double z, class_4587 poseStack, class_11659 collector) {
        class_897 renderer = method_68832(state);
        poseStack.method_22903();
        poseStack.method_46416((float) x, (float) y, (float) z);
        renderer.method_3936(state, poseStack, collector, camera);
        poseStack.method_22909();
    }
}
