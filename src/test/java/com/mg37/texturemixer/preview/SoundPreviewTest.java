/*
 * Plays a bundled /beep.ogg through SoundPreview and checks the OpenAL objects behind it. id()
 * reads SoundPreview's private static int fields source and buffer by reflection, so the test can
 * ask OpenAL with alIsSource, alIsBuffer and alGetSourcef whether they still exist and how they
 * are set. release() stops any sound after each test.
 */
package com.mg37.texturemixer.preview;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.openal.AL10.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3419;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SoundPreviewTest {
    static byte[] beep() throws Exception {
        return SoundPreviewTest.class.getResourceAsStream("/beep.ogg").readAllBytes();
    }

    static int id(String field) throws Exception {
        var f = SoundPreview.class.getDeclaredField(field);
        f.setAccessible(true);
        // getInt(null) works only because the fields are static.
        return f.getInt(null);
    }

    @AfterEach
    void release() { SoundPreview.stop(); }

    @Test
    void playsOnceAtTheUiVolumeAndTickReleasesItWhenDone() throws Exception {
        class_315 options = class_310.method_1551().field_1690;
        options.setVolume(class_3419.field_61058, 0.5F);
        try {
            assertTrue(SoundPreview.play(beep()));
        } finally {
            // The volume is back to 1 before the gain is read, so the 0.5 found below was fixed
            // when play started.
            options.setVolume(class_3419.field_61058, 1F);
        }
        int source = id("source"), buffer = id("buffer");
        assertEquals(0.5F, alGetSourcef(source, AL_GAIN));
        SoundPreview.tick();
        assertTrue(SoundPreview.isPlaying());
        // The wait must outlast /beep.ogg; the source still exists afterwards because only tick()
        // frees it.
        Thread.sleep(700);
        assertTrue(alIsSource(source));
        SoundPreview.tick();
        assertFalse(SoundPreview.isPlaying());
        assertFalse(alIsSource(source) || alIsBuffer(buffer));
    }

    @Test
    void stopEndsAtOnceAndBytesThatAreNotOggAreRefusedWithAWarning() throws Exception {
        class_310.method_1551();
        assertTrue(SoundPreview.play(beep()));
        int source = id("source");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            // This failed play also stops the sound already playing, as the check after it shows.
            assertFalse(SoundPreview.play("not an ogg".getBytes()));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("WARN"), log::toString);
        assertFalse(SoundPreview.isPlaying() || alIsSource(source));
        // a & b is -1 only when both are -1, since -1 has every bit set, so both ids were reset.
        assertEquals(-1, id("source") & id("buffer"));
        assertTrue(SoundPreview.play(beep()));
        source = id("source");
        SoundPreview.stop();
        assertFalse(SoundPreview.isPlaying() || alIsSource(source));
    }
}
