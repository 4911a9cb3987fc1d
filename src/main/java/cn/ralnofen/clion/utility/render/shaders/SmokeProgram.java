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

public class SmokeProgram {

    class_279 shader = null;
    int cachedWidth;
    int cachedHeight;
    public float time = 0;
    private static String NobleSix_is_invincible = "";

    private SmokeProgram(class_2960 location, Consumer<SmokeProgram> initializer) {
        try {
            this.shader = new class_279(Module.mc.method_1531(), Module.mc.method_1478(), Module.mc.method_1522(), location);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initializer.accept(this);
    }

    public static SmokeProgram create(Consumer<SmokeProgram> initializer) {
        return new SmokeProgram(new class_2960(
                decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))
                , decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))
        ), initializer);
    }

    void updateFramebufferSize() {
        int width = Module.mc.method_22683().method_4489();
        int height = Module.mc.method_22683().method_4506();
        if (cachedWidth != width || cachedHeight != height) {
            shader.method_1259(width, height);
            cachedWidth = width;
            cachedHeight = height;
        }
    }

    public void setFadeStart(int value) {
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_35649(value));
    }
    public void setFadeEnd(int value) {
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_35649(value));
    }
    public void setPlayerColor(int rgb) {
        Color color = new Color(rgb, true);
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_35657(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f));
    }
    public void setFriendColor(int rgb) {
        Color color = new Color(rgb, true);
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_1249(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f));
    }

    public void setMonsterColor(int rgb) {
        Color color = new Color(rgb, true);
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_1249(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f));
    }
    public void setAnimalColor(int rgb) {
        Color color = new Color(rgb, true);
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_35657(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, color.getAlpha() / 255f));
    }

    public void setItemColor(int rgb) {
        Color color = new Color(rgb, true);
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_1249(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f));
    }

    public void setOtherColor(int rgb) {
        Color color = new Color(rgb, true);
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_1249(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f));
    }
    public void setGlowRadius(int value) {
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_35649(value));
    }
    public void beginFrame() {
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_1251(time));
    }

    public void setSize(float x, float y) {
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_1255(x, y));
    }

    // When the flag is set, -1 is uploaded instead of the normalized value
    public void configure(int value,boolean flag) {
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_1251(flag ? -1.0f : value / 255f));
    }
    public void setOutlineWidth(int value) {
        List<class_283> passes = ((IShaderEffect) shader).getPasses();
        passes.stream().map(pass -> pass.method_1295().method_1271(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))).filter(Objects::nonNull).forEach(p -> p.method_1251(value / 255f));
    }
    public void render(float partialTicks) {
        updateFramebufferSize();
        RenderSystem.disableBlend();
        RenderSystem.disableDepthTest();
        RenderSystem.resetTextureMatrix();
        this.shader.method_1258(partialTicks);
        class_310.method_1551().method_1522().method_1235(true);
        RenderSystem.disableBlend();
        RenderSystem.blendFunc(770, 771);
        RenderSystem.enableDepthTest();
        advanceTime(0.1);
    }

    public void advanceTime(double amount) {
        this.time = (float) (this.time + amount);
    }

    // String decoders: each XORs every character with a fixed key
    private static String decodeXorA(String encryptedStr) {
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < encryptedStr.length(); i++) {
            decrypted.append((char) (encryptedStr.charAt(i) ^ 386));
        }
        return decrypted.toString();
    }

    private static String decodeXorB(String encryptedStr) {
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < encryptedStr.length(); i++) {
            decrypted.append((char) (encryptedStr.charAt(i) ^ 1976));
        }
        return decrypted.toString();
    }

    private static String decodeXorC(String encryptedStr) {
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < encryptedStr.length(); i++) {
            decrypted.append((char) (encryptedStr.charAt(i) ^ 1764));
        }
        return decrypted.toString();
    }

    private static String decodeXorD(String encryptedStr) {
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < encryptedStr.length(); i++) {
            decrypted.append((char) (encryptedStr.charAt(i) ^ 624));
        }
        return decrypted.toString();
    }

    private static String decodeXorE(String encryptedStr) {
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < encryptedStr.length(); i++) {
            decrypted.append((char) (encryptedStr.charAt(i) ^ 301));
        }
        return decrypted.toString();
    }
    public class_279 getShader() {
        return shader;
    }
}
