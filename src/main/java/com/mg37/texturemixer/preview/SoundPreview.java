/*
 * Decodes Ogg bytes into PCM, uploads them to a new OpenAL buffer and plays them from a source
 * fixed at the listener, with a gain read from the client options. At most one source and buffer
 * pair is held at a time: play calls stop first, tick releases the pair once it stops playing, and
 * stop deletes both handles and resets them to -1.
 */
package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import javax.sound.sampled.AudioFormat;

import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_4228;

import org.lwjgl.BufferUtils;
import org.lwjgl.openal.AL10;

/**
 * Plays one sound of the preview pack directly through OpenAL, decoded from
 * its bytes, and keeps track of whatever is playing.
 */
public final class SoundPreview {

    /** The OpenAL source and buffer in use, or -1 when there is none. */
    private static int source = -1;
    private static int buffer = -1;

    private SoundPreview() {}

    /** @return whether playback started. */
    public static boolean play(byte[] ogg) {
        // Releases any earlier source and buffer before their handles are overwritten.
        stop();
        try (class_4228 stream = new class_4228(new ByteArrayInputStream(ogg))) {
            ByteBuffer pcm = stream.method_59757();
            AudioFormat format = stream.method_19719();
            // LWJGL's OpenAL calls take direct buffers, so heap PCM is copied into one; flip
            // limits it to the copied bytes.
            if (!pcm.isDirect()) {
                ByteBuffer direct = BufferUtils.createByteBuffer(pcm.remaining());
                direct.put(pcm).flip();
                pcm = direct;
            }
            // Two channels at 16 bits gives STEREO16; any sample size other than 8 bits is treated
            // as 16-bit.
            boolean stereo = format.getChannels() > 1;
            boolean eightBit = format.getSampleSizeInBits() == 8;
            int alFormat = stereo ? (eightBit ? AL10.AL_FORMAT_STEREO8 : AL10.AL_FORMAT_STEREO16)
                    : (eightBit ? AL10.AL_FORMAT_MONO8 : AL10.AL_FORMAT_MONO16);
            buffer = AL10.alGenBuffers();
            AL10.alBufferData(buffer, alFormat, pcm, (int) format.getSampleRate());
            source = AL10.alGenSources();
            AL10.alSourcei(source, AL10.AL_BUFFER, buffer);
            AL10.alSourcei(source, AL10.AL_SOURCE_RELATIVE, AL10.AL_TRUE);
            AL10.alSource3f(source, AL10.AL_POSITION, 0f, 0f, 0f);
            AL10.alSourcef(source, AL10.AL_GAIN, class_310.method_1551().field_1690.method_71978(class_3419.field_61058));
            AL10.alSourcePlay(source);
            // Only the last queued OpenAL error is checked; on false the handles stay until tick
            // or stop.
            return AL10.alGetError() == AL10.AL_NO_ERROR;
        } catch (Exception | LinkageError e) {
            TextureMixer.LOGGER.warn("Could not play the sound preview", e);
            // Deletes whichever of buffer and source were already generated when the failure
            // happened.
            stop();
            return false;
        }
    }

    public static boolean isPlaying() {
        if (source == -1) return false;
        try {
            return AL10.alGetSourcei(source, AL10.AL_SOURCE_STATE) == AL10.AL_PLAYING;
        } catch (RuntimeException | LinkageError e) {
            return false;
        }
    }

    /** Releases the source once it has finished playing. */
    public static void tick() {
        if (source != -1 && !isPlaying()) stop();
    }

    public static void stop() {
        try {
            // Checked separately because a failure can leave a buffer with no source.
            if (source != -1) {
                AL10.alSourceStop(source);
                AL10.alDeleteSources(source);
            }
            if (buffer != -1) AL10.alDeleteBuffers(buffer);
        } catch (RuntimeException | LinkageError e) {
            TextureMixer.LOGGER.debug("Could not release the sound preview", e);
        }
        // Handles are reset even when deletion failed, so the next play starts fresh.
        source = -1;
        buffer = -1;
    }
}
