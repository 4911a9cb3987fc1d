package cn.ralnofen.clion.utility.render;

import java.awt.Color;
import java.util.Locale;

import net.minecraft.class_238;
import net.minecraft.class_2350;
import net.minecraft.class_4587;

/**
 * Draws boxes in the world. The stand-in game has no renderer, so each box drawn is printed as one line:
 * {@code [box] <fill|outline> x1 y1 z1 x2 y2 z2 #argb}.
 */
public class Render3DEngine {

    /** A box with filled faces. */
    public static void drawFilledBox(class_238 box, Color color, float lineWidth) {
        print("fill", box, color);
    }

    /** The twelve edges of a box. */
    public static void drawOutlineBox(class_4587 matrices, class_238 box, Color color) {
        print("outline", box, color);
    }

    /** A solid (filled) box; the side is the face looked at. */
    public static void drawSolidBox(class_238 box, Color color, float lineWidth, class_2350 side) {
        print("fill", box, color);
    }

    /** A wire (outlined) box; the side is the face looked at. */
    public static void drawWireBox(class_4587 matrices, class_238 box, Color color, class_2350 side) {
        print("outline", box, color);
    }

    /** The outline of a box. */
    public static void drawBoxOutline(class_238 box, Color color, float lineWidth) {
        print("outline", box, color);
    }

    /** A filled box. */
    public static void renderBox(class_4587 matrices, class_238 box, Color color) {
        print("fill", box, color);
    }

    /** The outline of a box. */
    public static void drawOutline(class_238 box, Color color, float lineWidth) {
        print("outline", box, color);
    }

    /** A filled box. */
    public static void drawFilled(class_4587 matrices, class_238 box, Color color) {
        print("fill", box, color);
    }

    /** A filled box. */
    public static void drawBox(class_4587 matrices, class_238 box, Color color) {
        print("fill", box, color);
    }

    private static void print(String kind, class_238 box, Color color) {
        System.out.printf("[box] %s %s %s %s %s %s %s #%08x%n", kind, fmt(box.field_1323), fmt(box.field_1322), fmt(box.field_1321),
                fmt(box.field_1320), fmt(box.field_1325), fmt(box.field_1324), color.getRGB());
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? Long.toString((long) d) : String.format(Locale.ROOT, "%.2f", d);
    }
}
