// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

/** Resource. */
@FunctionalInterface
public interface class_3298 {
    InputStream method_14482() throws IOException;
}
