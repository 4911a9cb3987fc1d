// Stand-in for Mojang blaze3d's RenderSystem: keeps the render state the mod sets (shader, textures, blend, depth, line width); calls no GL.
package com.mojang.blaze3d.systems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public class RenderSystem {
    private static class_5944 shader;
    private static final Map<Integer, class_2960> shaderTextures = new HashMap<>();
    private static boolean blend;
    private static boolean depthTest = true;
    private static int srcFactor = 1;
    private static int dstFactor = 0;
    private static float lineWidth = 1.0F;

    public static void setShader(Supplier<class_5944> supplier) {
        shader = supplier.get();
    }

    public static class_5944 getShader() {
        return shader;
    }

    public static void setShaderTexture(int unit, class_2960 id) {
        shaderTextures.put(unit, id);
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void blendFunc(int srcFactor, int dstFactor) {
        RenderSystem.srcFactor = srcFactor;
        RenderSystem.dstFactor = dstFactor;
    }

    public static void defaultBlendFunc() {
        // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
        blendFunc(770, 771);
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void disableDepthTest() {
        depthTest = false;
    }

    public static void lineWidth(float width) {
        lineWidth = width;
    }

    public static void resetTextureMatrix() {
    }
}
