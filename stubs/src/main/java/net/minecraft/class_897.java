// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** EntityRenderer. */
public abstract class class_897<T extends class_1297, S extends class_10017> {
    public abstract S method_55269();

    public final S method_62425(T entity, float partialTick) {
        S state = method_55269();
        method_62354(entity, state, partialTick);
        return state;
    }

    public void method_62354(T entity, S state, float partialTick) {
        state.field_58171 = entity.method_5864();
        state.field_53329 = entity.method_5864().method_18386().comp_2185();
        state.field_53330 = entity.method_5864().method_18386().comp_2186();
        state.field_53328 = entity.field_6012 + partialTick;
    }

    /** Submits what the state shows to the collector. */
    public void method_3936(S state, class_4587 poseStack, class_11659 collector, class_12075 camera) {}
}
