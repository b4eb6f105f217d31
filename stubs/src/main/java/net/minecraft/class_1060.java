// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** TextureManager: textures by id, loaded from the resources on first use (the missing texture when absent). */
public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();
    private final class_3300 resources;
    private final class_1044 missing = new class_1043(() -> "missing", new class_1011(16, 16));

    public class_1060(class_3300 resources) { this.resources = resources; }

    public class_1044 method_4619(class_2960 id) { return textures.computeIfAbsent(id, this::load); }

    public void method_4616(class_2960 id, class_1044 texture) { textures.put(id, texture); }

    private class_1044 load(class_2960 id) {
        var resource = resources.method_14486(id);
        if (resource.isEmpty()) return missing;
        try (InputStream in = resource.get().method_14482()) {
            return new class_1043(id::toString, class_1011.method_4309(in));
        } catch (IOException e) {
            return missing;
        }
    }
}
