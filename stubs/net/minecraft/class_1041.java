// Stand-in for Minecraft's Window (intermediary name): a 1920x1080 window at GUI scale 2, no real window.
package net.minecraft;

public class class_1041 {
    private int width = 1920;
    private int height = 1080;
    private double scaleFactor = 2.0;

    public long method_4490() {
        return 1L;
    }

    public int method_4480() {
        return width;
    }

    public int method_4507() {
        return height;
    }

    public int method_4489() {
        return width;
    }

    public int method_4506() {
        return height;
    }

    public int method_4486() {
        return (int) Math.ceil(width / scaleFactor);
    }

    public int method_4502() {
        return (int) Math.ceil(height / scaleFactor);
    }

    public double method_4495() {
        return scaleFactor;
    }
}
