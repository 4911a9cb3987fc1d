package cn.ralnofen.clion.utility.render.shaders;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.Module;

import java.awt.Color;

import net.minecraft.class_284;
import net.minecraft.class_2960;

/**
 * A soft glow around a rounded rectangle, coloured with a gradient between four corner colours and fading out
 * over the glow distance.
 */
public class GradientGlowProgram extends RoundedGradientProgram {

    private class_284 glowUniform;

    public GradientGlowProgram() {
        super(new class_2960(CLion.modId, "gradient_glow"));
    }

    /**
     * x, y, width and height are the rectangle the glow surrounds; glow is how far past its edges the glow reaches.
     * Colours go clockwise from the top-left corner: top-left, top-right, bottom-right, bottom-left.
     */
    public void drawGradientGlow(float x, float y, float width, float height, float radius, float glow,
                                 Color color1, Color color2, Color color3, Color color4) {
        glowUniform.method_1251(glow * (float) Module.mc.method_22683().method_4495());
        drawGradientRounded(x, y, width, height, radius, color1, color2, color3, color4);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        glowUniform = getUniform("Glow");
    }
}
