// Stand-in for Minecraft's DrawContext (intermediary name): draws nothing; text drawn is printed so HUDs and screens can be read.
package net.minecraft;

public class class_332 {
    private final class_310 client;
    private final class_4587 matrices = new class_4587();

    public class_332(class_310 client) {
        this.client = client;
    }

    static void printText(String text, double x, double y, int color) {
        System.out.printf("[text] \"%s\" %s %s #%08x%n", class_124.method_539(text), fmt(x), fmt(y), color);
    }

    private static String fmt(double d) {
        return d == Math.rint(d) ? Long.toString((long) d) : String.format("%.1f", d);
    }

    public class_4587 method_51448() {
        return matrices;
    }

    /** drawText */
    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        printText(text, x, y, color);
        return x + renderer.method_1727(text);
    }

    /** drawTextWithShadow */
    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        return method_51433(renderer, text, x, y, color, true);
    }

    /** drawItem: prints "[item] translationKey x y" */
    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        System.out.printf("[item] %s %d %d%n", stack.method_7922(), x, y);
    }

    /** drawItemInSlot: the stack's count (when not 1) and, for a damaged stack, its damage bar as "[item-damage] n x y" */
    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        if (stack.method_7947() != 1) {
            String count = String.valueOf(stack.method_7947());
            method_51433(renderer, count, x + 19 - 2 - renderer.method_1727(count), y + 6 + 3, 0xFFFFFFFF, true);
        }
        if (stack.method_7919() > 0) {
            System.out.printf("[item-damage] %d %d %d%n", stack.method_7919(), x, y);
        }
    }
}
