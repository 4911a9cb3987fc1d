package cn.ralnofen.clion.gui.font;

import java.awt.Color;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

/**
 * Draws text through the game's DrawContext and text renderer at its normal size. Coordinates are the
 * text's top-left corner in scaled screen pixels (the stand-in DrawContext takes whole pixels, so they are
 * rounded); widths and heights are the text renderer's times the adapter's scale.
 */
public class FontAdapter {

    private final float scale;
    private final boolean defaultShadow;

    public FontAdapter(float scale, boolean defaultShadow) {
        this.scale = scale;
        this.defaultShadow = defaultShadow;
    }

    public void drawString(class_4587 matrices, String text, double x, double y, int color) {
        drawString(matrices, text, x, y, color, defaultShadow);
    }

    public void drawString(class_4587 matrices, String text, double x, double y, int color, boolean shadow) {
        class_310 mc = class_310.method_1551();
        // Like the vanilla text renderer, a colour without alpha bits is drawn opaque.
        int argb = (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
        new class_332(mc).method_51433(mc.field_1772, text, (int) Math.round(x), (int) Math.round(y), argb, shadow);
    }

    public void drawText(class_4587 matrices, String text, double x, double y, int color) {
        drawString(matrices, text, x, y, color);
    }

    public void drawCompact(class_4587 matrices, String text, double x, double y, int color) {
        drawString(matrices, text, x, y, color);
    }

    public void drawScaled(class_4587 matrices, String text, double x, double y, int color, boolean shadow) {
        drawString(matrices, text, x, y, color, shadow);
    }

    public void drawColoredString(class_4587 matrices, String text, double x, double y, int color) {
        drawString(matrices, text, x, y, color);
    }

    public void drawColoredString(class_4587 matrices, String text, double x, double y, Color color) {
        drawString(matrices, text, x, y, color.getRGB());
    }

    public float getStringWidth(String text) {
        return class_310.method_1551().field_1772.method_1727(text) * scale;
    }

    public float getHeight() {
        return class_310.method_1551().field_1772.field_2000 * scale;
    }
}
