// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.LongSupplier;

/** Util. */
public final class class_156 {
    /** The game's millisecond clock; tests of animations may replace it. */
    public static LongSupplier timeSource = () -> System.nanoTime() / 1_000_000L;
    private static final ExecutorService BACKGROUND = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "Worker-Main");
        thread.setDaemon(true);
        return thread;
    });

    private class_156() {}

    public static long method_658() { return timeSource.getAsLong(); }

    public static ExecutorService method_18349() { return BACKGROUND; }
}
