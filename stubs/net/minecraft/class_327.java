// Stand-in for Minecraft's TextRenderer (intermediary name): fixed-width glyphs, draws nothing itself.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    /** getWidth */
    public int method_1727(String text) {
        return class_124.method_539(text).length() * 6;
    }
}
