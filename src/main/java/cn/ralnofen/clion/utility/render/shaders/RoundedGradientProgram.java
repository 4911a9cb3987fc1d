package cn.ralnofen.clion.utility.render.shaders;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.Module;

import java.awt.Color;

import net.minecraft.class_1041;
import net.minecraft.class_284;
import net.minecraft.class_290;
import net.minecraft.class_2960;

/**
 * A rounded rectangle filled with a gradient between four corner colours.
 */
public class RoundedGradientProgram extends GlProgram {

    private class_284 sizeUniform, offsetUniform, radiusUniform;
    private class_284 color1Uniform, color2Uniform, color3Uniform, color4Uniform;

    public RoundedGradientProgram() {
        this(new class_2960(CLion.modId, "rounded_gradient"));
    }

    protected RoundedGradientProgram(class_2960 id) {
        super(id, class_290.field_1592);
    }

    /**
     * Colours go clockwise from the top-left corner: top-left, top-right, bottom-right, bottom-left.
     */
    public void drawGradientRounded(float x, float y, float width, float height, float radius,
                                    Color color1, Color color2, Color color3, Color color4) {
        class_1041 window = Module.mc.method_22683();
        float scale = (float) window.method_4495();
        radiusUniform.method_1251(radius * scale);
        sizeUniform.method_1255(width * scale, height * scale);
        // y is flipped: framebuffer origin is bottom-left
        offsetUniform.method_1255(x * scale, window.method_4506() - (y + height) * scale);
        setColor(color1Uniform, color1);
        setColor(color2Uniform, color2);
        setColor(color3Uniform, color3);
        setColor(color4Uniform, color4);
    }

    @Override
    protected void onLoad() {
        sizeUniform = getUniform("Size");
        offsetUniform = getUniform("Location");
        radiusUniform = getUniform("Radius");
        color1Uniform = getUniform("color1");
        color2Uniform = getUniform("color2");
        color3Uniform = getUniform("color3");
        color4Uniform = getUniform("color4");
    }

    private static void setColor(class_284 uniform, Color color) {
        uniform.method_35657(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f);
    }
}
