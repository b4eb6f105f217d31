// Stand-in for the game's GUI renderer (Minecraft), not part of the mod.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;

/** Holds one renderer made by each registered factory and draws a frame's picture-in-picture states with them. */
public class StandInGuiRenderer {
    private final Map<SpecialGuiElementRegistry.Factory, class_11239<?>> renderers = new LinkedHashMap<>();

    public void render(class_332 graphics) {
        class_310 client = class_310.method_1551();
        for (SpecialGuiElementRegistry.Factory factory : SpecialGuiElementRegistry.factories()) {
            renderers.computeIfAbsent(factory, f -> f.createSpecialRenderer(new SpecialGuiElementRegistry.Context() {
                public class_4597.class_4598 vertexConsumers() { return client.bufferSource; }

                public class_310 client() { return client; }
            }));
        }
        for (class_11256 state : graphics.field_59826.pictureInPictureStates) {
            renderers.values().stream().filter(r -> r.method_70903() == state.getClass()).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No renderer for " + state.getClass()))
                    .draw(state);
        }
        graphics.field_59826.pictureInPictureStates.clear();
    }
}
