// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** RenderTypes: the entity layers for a texture. */
public final class class_12249 {
    private class_12249() {}

    public static class_1921 method_75990(class_2960 texture) { return new class_1921("entity_cutout", texture, false); }

    public static class_1921 method_75994(class_2960 texture) { return new class_1921("entity_cutout_no_cull", texture, false); }

    public static class_1921 method_75998(class_2960 texture) { return new class_1921("entity_translucent_cull", texture, true); }

    public static class_1921 method_76000(class_2960 texture) { return new class_1921("entity_translucent", texture, true); }
}
