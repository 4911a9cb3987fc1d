package cn.ralnofen.clion.utility.render;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2350;
import net.minecraft.class_287;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_4587;

import org.joml.Matrix4f;

/**
 * Draws boxes in the world, relative to the camera: fills as the six faces of quads, outlines as the twelve edges of
 * lines, in the game's position-colour program.
 */
public class Render3DEngine {

    /** The world pass's matrices, for the boxes drawn without matrices of their own. */
    public static class_4587 lastWorldMatrices = new class_4587();

    /** A box with filled faces. */
    public static void drawFilledBox(class_238 box, Color color, float lineWidth) {
        draw(lastWorldMatrices, box, color, true, lineWidth);
    }

    /** The twelve edges of a box. */
    public static void drawOutlineBox(class_4587 matrices, class_238 box, Color color) {
        draw(matrices, box, color, false, 1.0F);
    }

    /** A solid (filled) box; the side is the face looked at. */
    public static void drawSolidBox(class_238 box, Color color, float lineWidth, class_2350 side) {
        draw(lastWorldMatrices, box, color, true, lineWidth);
    }

    /** A wire (outlined) box; the side is the face looked at. */
    public static void drawWireBox(class_4587 matrices, class_238 box, Color color, class_2350 side) {
        draw(matrices, box, color, false, 1.0F);
    }

    /** The outline of a box. */
    public static void drawBoxOutline(class_238 box, Color color, float lineWidth) {
        draw(lastWorldMatrices, box, color, false, lineWidth);
    }

    /** A filled box. */
    public static void renderBox(class_4587 matrices, class_238 box, Color color) {
        draw(matrices, box, color, true, 1.0F);
    }

    /** The outline of a box. */
    public static void drawOutline(class_238 box, Color color, float lineWidth) {
        draw(lastWorldMatrices, box, color, false, lineWidth);
    }

    /** A filled box. */
    public static void drawFilled(class_4587 matrices, class_238 box, Color color) {
        draw(matrices, box, color, true, 1.0F);
    }

    /** A filled box. */
    public static void drawBox(class_4587 matrices, class_238 box, Color color) {
        draw(matrices, box, color, true, 1.0F);
    }

    private static void draw(class_4587 matrices, class_238 box, Color color, boolean fill, float lineWidth) {
        class_243 camera = class_310.method_1551().field_1773.method_19418().method_19326();
        float x1 = (float) (box.field_1323 - camera.field_1352), y1 = (float) (box.field_1322 - camera.field_1351), z1 = (float) (box.field_1321 - camera.field_1350);
        float x2 = (float) (box.field_1320 - camera.field_1352), y2 = (float) (box.field_1325 - camera.field_1351), z2 = (float) (box.field_1324 - camera.field_1350);
        Matrix4f matrix = matrices.method_23760().method_23761();
        RenderSystem.lineWidth(lineWidth);
        class_287 buffer = Render2DEngine.begin(fill ? class_293.class_5596.field_27382 : class_293.class_5596.field_29344);
        if (fill) {
            float[][] faces = {
                    {x1, y1, z1, x2, y1, z1, x2, y1, z2, x1, y1, z2}, // bottom
                    {x1, y2, z1, x1, y2, z2, x2, y2, z2, x2, y2, z1}, // top
                    {x1, y1, z1, x1, y2, z1, x2, y2, z1, x2, y1, z1}, // north
                    {x2, y1, z2, x2, y2, z2, x1, y2, z2, x1, y1, z2}, // south
                    {x1, y1, z2, x1, y2, z2, x1, y2, z1, x1, y1, z1}, // west
                    {x2, y1, z1, x2, y2, z1, x2, y2, z2, x2, y1, z2}}; // east
            for (float[] face : faces) {
                for (int i = 0; i < 12; i += 3) Render2DEngine.vertex(buffer, matrix, face[i], face[i + 1], face[i + 2], color);
            }
        } else {
            float[] xs = {x1, x2}, ys = {y1, y2}, zs = {z1, z2};
            for (int a = 0; a < 2; a++) {
                for (int b = 0; b < 2; b++) {
                    line(buffer, matrix, x1, ys[a], zs[b], x2, ys[a], zs[b], color);
                    line(buffer, matrix, xs[a], y1, zs[b], xs[a], y2, zs[b], color);
                    line(buffer, matrix, xs[a], ys[b], z1, xs[a], ys[b], z2, color);
                }
            }
        }
        Render2DEngine.end(buffer);
        RenderSystem.lineWidth(1.0F);
    }

    private static void line(class_287 buffer, Matrix4f matrix, float x1, float y1, float z1, float x2, float y2, float z2, Color color) {
        Render2DEngine.vertex(buffer, matrix, x1, y1, z1, color);
        Render2DEngine.vertex(buffer, matrix, x2, y2, z2, color);
    }
}
