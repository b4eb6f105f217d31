// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Level. */
public class class_1937 {
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public void method_8438(class_2586 blockEntity) { blockEntities.put(blockEntity.method_11016(), blockEntity); }
}
