// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Options. */
public class class_315 {
    private final Map<class_3419, Float> volumes = new EnumMap<>(class_3419.class);

    public void setVolume(class_3419 source, float volume) { volumes.put(source, volume); }

    /** The volume a source plays at: its own volume times the master volume. */
    public float method_71978(class_3419 source) {
        float master = volumes.getOrDefault(class_3419.field_15250, 1.0F);
        return source == class_3419.field_15250 ? master : master * volumes.getOrDefault(source, 1.0F);
    }
}
