package com.mg37.texturemixer.preview;

import net.minecraft.class_156;

/** Game ticks from the millisecond clock, so previews move in menus where no level ticks. */
public final class PreviewClock {
    private static final long MILLIS_PER_TICK = 50L;

    private PreviewClock() {}

    public static int ticks() {
        return (int) (class_156.method_658() / MILLIS_PER_TICK);
    }

    /** How far into the current tick, from 0 to 1. */
    public static float partialTick() {
        return (class_156.method_658() % MILLIS_PER_TICK) / (float) MILLIS_PER_TICK;
    }
}
