/*
 * Wraps a class_279 post-processing effect, built from a class_2960 identifier, and lets callers
 * write uniforms into every pass before running it each frame. create builds the identifier by
 * chaining the five XOR helpers, then the constructor builds the effect and immediately hands the
 * instance to the caller's setupBlock for initial uniform values. Each setter walks the passes
 * exposed through IShaderEffect and skips any pass whose uniform lookup returns null. render keeps
 * the effect's size in step with the window, runs it, and then restores blend and depth state.
 */
package cn.ralnofen.clion.utility.render.shaders;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.utility.interfaces.IShaderEffect;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.class_279;
import net.minecraft.class_283;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class OutlineProgram {
    /**
     * If building the class_279 throws, the exception is only printed and shader keeps its null
     * initializer; setupBlock still runs afterwards.
     */
    private OutlineProgram(class_2960 identifier, Consumer<OutlineProgram> setupBlock) {
        try {
            this.shader = new class_279(Module.mc.method_1531(), Module.mc.method_1478(), Module.mc.method_1522(), identifier);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupBlock.accept(this);
    }

    /**
     * The same five-step XOR chain produces both string arguments of class_2960.
     */
    public static OutlineProgram create(Consumer<OutlineProgram> setupBlock) {
        return new OutlineProgram(new class_2960(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))), setupBlock);
    }

    // Each decoder XORs every character with its own fixed key
    private static String xorDecodeA(String encryptedStr) {
        // XOR with a fixed mask is its own inverse, so applying the same helper twice returns the
        // input unchanged.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < encryptedStr.length(); i++) {
            char encryptedChar = encryptedStr.charAt(i);
            int mask = 0x0611;
            result.append((char) (encryptedChar ^ mask));
        }
        return result.toString();
    }

    private static String xorDecodeB(String encryptedStr) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < encryptedStr.length(); i++) {
            char encryptedChar = encryptedStr.charAt(i);
            int mask = 0x0028;
            result.append((char) (encryptedChar ^ mask));
        }
        return result.toString();
    }

    private static String xorDecodeC(String encryptedStr) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < encryptedStr.length(); i++) {
            char encryptedChar = encryptedStr.charAt(i);
            int mask = 0x05d2;
            result.append((char) (encryptedChar ^ mask));
        }
        return result.toString();
    }

    private static String xorDecodeD(String encryptedStr) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < encryptedStr.length(); i++) {
            char encryptedChar = encryptedStr.charAt(i);
            int mask = 0x0567;
            result.append((char) (encryptedChar ^ mask));
        }
        return result.toString();
    }

    private static String xorDecodeE(String encryptedStr) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < encryptedStr.length(); i++) {
            char encryptedChar = encryptedStr.charAt(i);
            int mask = 0x065b;
            result.append((char) (encryptedChar ^ mask));
        }
        return result.toString();
    }

    /**
     * Compares the window's current width and height with the cached pair and calls method_1259
     * only when one differs, so unchanged frames skip the resize.
     */
    void updateSize() {
        int width = Module.mc.method_22683().method_4489();
        int height = Module.mc.method_22683().method_4506();
        // lastWidth and lastHeight start at 0, so the first call resizes for any non-zero window;
        // for example, 1920x1080 resizes once and later 1920x1080 frames are skipped.
        if (lastWidth != width || lastHeight != height) {
            shader.method_1259(width, height);
            lastWidth = width;
            lastHeight = height;
        }
    }

    public void setAnimalColor(int rgb) {
        // Passing true makes the top byte count as alpha, so 0x80FF0000 gives red 255, green 0,
        // blue 0, alpha 128, written as about (1.0, 0.0, 0.0, 0.502).
        Color color = new Color(rgb, true);
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream()
                .map(pass -> pass.method_1295().method_1271(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))))
                .filter(Objects::nonNull)
                .forEach(uniform -> uniform.method_35657(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f));
    }

    public void setPlayerColor(int rgb) {
        Color color = new Color(rgb, true);
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream()
                .map(pass -> pass.method_1295().method_1271(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))))
                .filter(Objects::nonNull)
                .forEach(uniform -> uniform.method_35657(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f));
    }

    public void setFadeStart(int width) {
        // The int is passed through unchanged by method_35649, with no scaling like the color
        // setters apply.
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream()
                .map(pass -> pass.method_1295().method_1271(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))))).filter(Objects::nonNull).forEach(uniform -> uniform.method_35649(width));
    }

    public void setFadeEnd(int spread) {
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream()
                .map(pass -> pass.method_1295().method_1271(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))))).filter(Objects::nonNull).forEach(uniform -> uniform.method_35649(spread));
    }

    /**
     * Writes one float to every matching uniform: -1 when separateColorSource is set, otherwise
     * opacity / 255, so 128 gives about 0.502; -1 lies outside the 0..1 range that opacity values
     * 0 to 255 produce.
     */
    public void configure(int opacity, boolean separateColorSource) {
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream()
                .map(pass -> pass.method_1295().method_1271(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))))).filter(Objects::nonNull).forEach(uniform -> uniform.method_1251(separateColorSource ? -1f : (float) opacity / 255f));
    }

    public void render(float partialTicks) {
        // Resizing runs before method_1258 so the effect works at the current window size.
        updateSize();
        RenderSystem.disableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.resetTextureMatrix();
        shader.method_1258(partialTicks);
        // Runs after the effect, on the object returned by method_1522 of the client instance from
        // class_310.method_1551.
        class_310.method_1551().method_1522().method_1235(true);
        RenderSystem.disableBlend();
        // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
        RenderSystem.blendFunc(770, 771);
        RenderSystem.enableDepthTest();
    }

    public class_279 getShader() {
        return shader;
    }

    /**
     * Field initializers run before the constructor body, so this null does not overwrite the
     * value assigned in the constructor.
     */
    class_279 shader = null;
    int lastWidth;
    int lastHeight;
}
