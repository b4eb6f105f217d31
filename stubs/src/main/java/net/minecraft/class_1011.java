// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/** NativeImage: ARGB pixels. */
public class class_1011 implements AutoCloseable {
    private final BufferedImage image;

    public class_1011(int width, int height) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }

    private class_1011(BufferedImage image) { this.image = image; }

    public static class_1011 method_4309(InputStream in) throws IOException {
        BufferedImage image = ImageIO.read(in);
        if (image == null) throw new IOException("Not a PNG image");
        return new class_1011(image);
    }

    public int method_4307() { return image.getWidth(); }

    public int method_4323() { return image.getHeight(); }

    public int method_61940(int x, int y) { return image.getRGB(x, y); }

    /**
     * Does nothing in this stub, unlike the game's NativeImage, which frees its native pixel
     * memory.
     */
    @Override public void close() {}
}
