// Stand-in for Minecraft's NativeImage (an RGBA image over a BufferedImage, read from and written to PNG).
package net.minecraft;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class class_1011 implements AutoCloseable {
    private final int width;
    private final int height;
    private BufferedImage image;

    /**
     * format and useStb are ignored here, and the pixels are always an ARGB BufferedImage;
     * Minecraft's NativeImage allocates native memory sized by the format's channel count,
     * zero-filled when useStb is true.
     */
    public class_1011(class_1012 format, int width, int height, boolean useStb) {
        this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
    }

    private class_1011(BufferedImage image) {
        this.image = image;
        this.width = image.getWidth();
        this.height = image.getHeight();
    }

    public static class_1011 method_4309(InputStream stream) throws IOException {
        BufferedImage read = ImageIO.read(stream);
        if (read == null) {
            throw new IOException("Could not load image: not a readable PNG");
        }
        if (read.getType() == BufferedImage.TYPE_INT_ARGB) {
            return new class_1011(read);
        }
        BufferedImage argb = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = argb.createGraphics();
        graphics.drawImage(read, 0, 0, null);
        graphics.dispose();
        return new class_1011(argb);
    }

    public int method_4307() {
        return width;
    }

    public int method_4323() {
        return height;
    }

    public void method_4325(File file) throws IOException {
        if (!ImageIO.write(image(), "png", file)) {
            throw new IOException("No PNG writer for " + file);
        }
    }

    // Stand-in accessor: the pixels, for the tests and the example.
    public BufferedImage image() {
        if (image == null) {
            throw new IllegalStateException("Image is not allocated.");
        }
        return image;
    }

    @Override
    public void close() {
        image = null;
    }

    public enum class_1012 {
        field_4997
    }
}
