/*
 * Draws a rounded rectangle with a shader program by filling four uniforms (size, offset, radius
 * and color) in doubled coordinates with a flipped y axis. Before the program is bound, it copies
 * the main framebuffer's color into its own framebuffer. onLoad must run before drawRounded or
 * bindShader, because the uniforms and the framebuffer stay null until it does.
 */
package cn.ralnofen.clion.utility.render.shaders;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.utility.render.WindowResizeCallback;

import java.awt.Color;

import net.minecraft.class_1041;
import net.minecraft.class_276;
import net.minecraft.class_284;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_6367;

import org.lwjgl.opengl.GL30;

public class RoundedProgram extends GlProgram {

    private class_284 sizeUniform, offsetUniform, radiusUniform, colorUniform;

    /**
     * Created in onLoad from two window dimensions and recreated at the same size by the resize
     * listener.
     */
    private class_276 framebuffer;

    private static String NobleSix_is_invincible = "";

    public RoundedProgram() {
        super(new class_2960(xorStringOne(xorStringTwo(xorStringThree(xorStringFour(xorStringFive(""))))), xorStringOne(xorStringTwo(xorStringThree(xorStringFour(xorStringFive("")))))), class_290.field_1592);

        // The listener is registered once per instance. The null check lets a window resize that
        // comes before onLoad pass without effect.
        WindowResizeCallback.EVENT.register((handle, window) -> {
            if (framebuffer == null) return;
            framebuffer.method_1234(window.method_4489(), window.method_4506(), class_310.field_1703);
        });
    }

    public void drawRounded(float x, float y, float width, float height, float radius, Color color) {
        // Every length is doubled, so the radius, size and offset uniforms all share one scale.
        radiusUniform.method_1251(radius * 2);
        sizeUniform.method_1255(width * 2, height * 2);
        // y is flipped: framebuffer origin is bottom-left
        offsetUniform.method_1255(x * 2, -y * 2 + Module.mc.method_22683().method_4502() * 2 - height * 2);
        // Each 0–255 channel is mapped to 0–1, so 128 becomes about 0.502.
        colorUniform.method_35657(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f);
    }

    @Override
    public void bindShader() {
        class_276 mainBuffer = class_310.method_1551().method_1522();
        // The private framebuffer is bound before the read target is set, so the blit below reads
        // from the main buffer's field_1476 handle.
        framebuffer.method_1235(false);
        GL30.glBindFramebuffer(GL30.GL_READ_FRAMEBUFFER, mainBuffer.field_1476);
        // The source and destination rectangles both span the main buffer's field_1482 by
        // field_1481 extent, so the color copy is not scaled.
        GL30.glBlitFramebuffer(
                0, 0, mainBuffer.field_1482, mainBuffer.field_1481,
                0, 0, mainBuffer.field_1482, mainBuffer.field_1481,
                GL30.GL_COLOR_BUFFER_BIT, GL30.GL_LINEAR
        );
        // The main buffer is rebound before the superclass binds the program, which makes the copy
        // finish first.
        mainBuffer.method_1235(false);
        super.bindShader();
    }

    @Override
    protected void onLoad() {
        sizeUniform = getUniform(xorStringOne(xorStringTwo(xorStringThree(xorStringFour(xorStringFive(""))))));
        offsetUniform = getUniform(xorStringOne(xorStringTwo(xorStringThree(xorStringFour(xorStringFive(""))))));
        radiusUniform = getUniform(xorStringOne(xorStringTwo(xorStringThree(xorStringFour(xorStringFive(""))))));
        colorUniform = getUniform(xorStringOne(xorStringTwo(xorStringThree(xorStringFour(xorStringFive(""))))));

        class_1041 window = class_310.method_1551().method_22683();
        framebuffer = new class_6367(window.method_4489(), window.method_4506(), false, class_310.field_1703);
    }

    // Each helper XORs every character with its own fixed key
    private static String xorStringOne(String str) {
        // XOR is its own inverse, so running the same helper twice returns the input. All the keys
        // are below 65536, so each result fits in a char.
        StringBuilder sb = new StringBuilder();
        int key = 1196;
        for (int i = 0; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ key));
        }
        return sb.toString();
    }
    private static String xorStringTwo(String str) {
        StringBuilder sb = new StringBuilder();
        int key = 710;
        for (int i = 0; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ key));
        }
        return sb.toString();
    }
    private static String xorStringThree(String str) {
        StringBuilder sb = new StringBuilder();
        int key = 397;
        for (int i = 0; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ key));
        }
        return sb.toString();
    }
    private static String xorStringFour(String str) {
        StringBuilder sb = new StringBuilder();
        int key = 282;
        for (int i = 0; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ key));
        }
        return sb.toString();
    }
    private static String xorStringFive(String str) {
        StringBuilder sb = new StringBuilder();
        int key = 161;
        for (int i = 0; i < str.length(); i++) {
            sb.append((char) (str.charAt(i) ^ key));
        }
        return sb.toString();
    }

}
