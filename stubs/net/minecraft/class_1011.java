// Stand-in for Minecraft's NativeImage (intermediary name): pixels kept in an int array (ABGR, as Minecraft stores them).
package net.minecraft;

public class class_1011 {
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
}
