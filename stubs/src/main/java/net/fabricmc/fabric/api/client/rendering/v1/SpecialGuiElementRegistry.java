// Stand-in for Fabric API, not part of the mod.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_11239;
import net.minecraft.class_310;
import net.minecraft.class_4597;

public final class SpecialGuiElementRegistry {
    private static final List<Factory> FACTORIES = new ArrayList<>();

    public static void register(Factory factory) { FACTORIES.add(factory); }

    /** Read by the stand-in GUI renderer. */
    public static List<Factory> factories() { return Collections.unmodifiableList(FACTORIES); }

    @FunctionalInterface
    public interface Factory {
        class_11239<?> createSpecialRenderer(Context context);
    }

    public interface Context {
        class_4597.class_4598 vertexConsumers();
        class_310 client();
    }
}
