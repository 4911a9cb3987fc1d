// Stand-in for Mojang blaze3d's RenderSystem: keeps the shader the mod sets, which the stand-in BufferRenderer reads; the other
// render state (textures, blend, depth test, line width) is taken and kept nowhere; calls no GL.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public class RenderSystem {
    private static class_5944 shader;

    public static void setShader(Supplier<class_5944> supplier) {
        shader = supplier.get();
    }

    public static class_5944 getShader() {
        return shader;
    }

    public static void setShaderTexture(int unit, class_2960 id) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void blendFunc(int srcFactor, int dstFactor) {
    }

    public static void defaultBlendFunc() {
    }

    public static void enableDepthTest() {
    }

    public static void disableDepthTest() {
    }

    public static void lineWidth(float width) {
    }

    public static void resetTextureMatrix() {
    }
}
