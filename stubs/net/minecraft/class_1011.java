// Stand-in for Minecraft's NativeImage (intermediary name): pixels kept in an int array (ABGR, as Minecraft stores them).
package net.minecraft;

public class class_1011 implements AutoCloseable {
    private final int width;
    private final int height;
    private final int[] pixels;

    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    /** getWidth */
    public int method_4307() {
        return width;
    }

    /** getHeight */
    public int method_4323() {
        return height;
    }

    /** getColor (ABGR) */
    public int method_4315(int x, int y) {
        return pixels[x + y * width];
    }

    /** setColor (ABGR) */
    public void method_4305(int x, int y, int color) {
        pixels[x + y * width] = color;
    }

    /** read: decodes a PNG image (ARGB pixels to ABGR) */
    public static class_1011 method_4309(java.io.InputStream stream) throws java.io.IOException {
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(stream);
        if (image == null) {
            throw new java.io.IOException("not an image");
        }
        class_1011 nativeImage = new class_1011(image.getWidth(), image.getHeight(), false);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int argb = image.getRGB(x, y);
                nativeImage.method_4305(x, y, (argb & 0xFF00FF00) | ((argb >> 16) & 0xFF) | ((argb & 0xFF) << 16));
            }
        }
        return nativeImage;
    }

    @Override
    public void close() {
    }
}
