// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.sound.sampled.AudioFormat;

import org.lwjgl.stb.STBVorbis;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;
import org.lwjgl.system.libc.LibCStdlib;

/** The Ogg Vorbis stream, decoded with stb_vorbis. */
public class class_4228 implements AutoCloseable {
    private final ByteBuffer pcm;
    private final AudioFormat format;

    /**
     * Decodes all at once; the game decodes while reading, closing the stream in close.
     */
    public class_4228(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        ByteBuffer data = MemoryUtil.memAlloc(Math.max(1, bytes.length));
        try (MemoryStack stack = MemoryStack.stackPush()) {
            data.put(bytes).flip();
            IntBuffer channels = stack.mallocInt(1);
            IntBuffer rate = stack.mallocInt(1);
            ShortBuffer samples = STBVorbis.stb_vorbis_decode_memory(data, channels, rate);
            if (samples == null) throw new IOException("Not an Ogg Vorbis stream");
            pcm = ByteBuffer.allocate(samples.remaining() * 2).order(ByteOrder.LITTLE_ENDIAN);
            pcm.asShortBuffer().put(samples);
            LibCStdlib.free(samples.rewind());
            format = new AudioFormat(rate.get(0), 16, channels.get(0), true, false);
        } finally {
            MemoryUtil.memFree(data);
        }
    }

    /**
     * Gives all samples each call; the game's readAll consumes what remains.
     */
    public ByteBuffer method_59757() { return pcm.duplicate().order(ByteOrder.LITTLE_ENDIAN); }

    public AudioFormat method_19719() { return format; }

    @Override public void close() {}
}
