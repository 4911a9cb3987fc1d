package cn.ralnofen.clion.utility.render;

import cn.ralnofen.clion.gui.font.Texture;
import cn.ralnofen.clion.utility.render.shaders.GlProgram;
import cn.ralnofen.clion.utility.render.shaders.GradientGlowProgram;
import cn.ralnofen.clion.utility.render.shaders.RoundedGradientProgram;
import cn.ralnofen.clion.utility.render.shaders.RoundedProgram;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.awt.image.BufferedImage;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.apache.commons.lang3.RandomStringUtils;
import org.joml.Matrix4f;

public class Render2DEngine {

    public static RoundedGradientProgram roundedGradientProgram;
    public static RoundedProgram roundedProgram;
    public static GradientGlowProgram gradientGlowProgram;

    /**
     * Copies the image into a NativeImage (ARGB pixels to Minecraft's ABGR) and registers it with the texture
     * manager under the given identifier.
     */
    public static void registerBufferedImageTexture(Texture texture, BufferedImage bufferedImage) {
        class_1011 image = new class_1011(bufferedImage.getWidth(), bufferedImage.getHeight(), false);
        for (int x = 0; x < bufferedImage.getWidth(); x++) {
            for (int y = 0; y < bufferedImage.getHeight(); y++) {
                int argb = bufferedImage.getRGB(x, y);
                int abgr = (argb & 0xFF00FF00) | ((argb >> 16) & 0xFF) | ((argb & 0xFF) << 16);
                image.method_4305(x, y, abgr);
            }
        }
        class_310.method_1551().method_1531().method_4616(texture, new class_1043(image));
    }

    // Shapes: plain ones through the game's position-colour program, rounded and glowing ones through the mod's
    // programs, bound after their draw methods have set the uniforms.

    /** An arc (ring segment) around (x, y) from startDeg to endDeg at the given radius. */
    public static void drawRect(float x, float y, float width, float height, float startDeg, float endDeg, float radius, Color color) {
        drawArc(x, y, startDeg, endDeg, radius, color, false);
    }

    /** The same arc as {@link #drawRect(float, float, float, float, float, float, float, Color)}, in a colour that fades along it. */
    public static void drawColoredRect(float x, float y, float width, float height, float startDeg, float endDeg, float radius, Color color) {
        drawArc(x, y, startDeg, endDeg, radius, color, true);
    }

    /** The points along the arc, one every five degrees and the end; a fading arc loses its alpha towards the end. */
    private static void drawArc(float x, float y, float startDeg, float endDeg, float radius, Color color, boolean fade) {
        class_287 buffer = begin(class_293.class_5596.field_29345);
        Matrix4f matrix = new Matrix4f();
        for (float deg = startDeg; ; deg = Math.min(deg + 5f, endDeg)) {
            float t = endDeg == startDeg ? 0f : (deg - startDeg) / (endDeg - startDeg);
            double rad = Math.toRadians(deg);
            vertex(buffer, matrix, x + (float) Math.cos(rad) * radius, y + (float) Math.sin(rad) * radius, 0f,
                    fade ? withAlpha(color, Math.round(color.getAlpha() * (1f - t))) : color);
            if (deg >= endDeg) break;
        }
        end(buffer);
    }

    public static void drawRect(class_4587 matrices, float x, float y, float width, float height, Color color) {
        drawQuad(matrices, x, y, x + width, y + height, color, color);
    }

    /** A rounded rectangle with a colour per corner. */
    public static void drawRect(class_4587 matrices, Color c1, Color c2, Color c3, Color c4, float x, float y, float width, float height, float radius) {
        drawGradientRound(matrices, c1, c2, c3, c4, x, y, width, height, radius);
    }

    /** A rounded box with corner colours and a glow of the given size around it. */
    public static void drawBox(class_4587 matrices, Color c1, Color c2, Color c3, Color c4, float x, float y, float width, float height, float radius, float glow) {
        drawGradientGlow(matrices, c1, c2, c3, c4, x, y, width, height, radius, glow);
        drawGradientRound(matrices, c1, c2, c3, c4, x, y, width, height, radius);
    }

    /** The border of a rounded rectangle: its corners' arcs joined by the straight edges. */
    public static void drawRectOutline(class_4587 matrices, float x, float y, float width, float height, float radius, Color color) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        class_287 buffer = begin(class_293.class_5596.field_29345);
        float[][] corners = {{x + width - radius, y + height - radius}, {x + radius, y + height - radius}, {x + radius, y + radius}, {x + width - radius, y + radius}};
        for (int corner = 0; corner < 4; corner++) {
            for (int deg = corner * 90; deg <= corner * 90 + 90; deg += 10) {
                double rad = Math.toRadians(deg);
                vertex(buffer, matrix, corners[corner][0] + (float) Math.cos(rad) * radius, corners[corner][1] + (float) Math.sin(rad) * radius, 0f, color);
            }
        }
        vertex(buffer, matrix, x + width, y + height - radius, 0f, color);
        end(buffer);
    }

    /** A horizontal gradient from colorLeft to colorRight between (x1, y1) and (x2, y2). */
    public static void drawGradientRect(class_4587 matrices, double x1, double y1, double x2, double y2, int colorLeft, int colorRight) {
        drawQuad(matrices, (float) x1, (float) y1, (float) x2, (float) y2, new Color(colorLeft, true), new Color(colorRight, true));
    }

    public static void drawRoundedRect(class_4587 matrices, float x, float y, float width, float height, float radius, Color color) {
        drawGradientRound(matrices, color, color, color, color, x, y, width, height, radius);
    }

    public static void drawGradientGlow(class_4587 matrices, Color c1, Color c2, Color c3, Color c4, float x, float y, float width, float height, float radius, float glow) {
        gradientGlowProgram.drawGradientGlow(x, y, width, height, radius, glow, c1, c2, c3, c4);
        drawProgramQuad(matrices, gradientGlowProgram, x - glow, y - glow, x + width + glow, y + height + glow);
    }

    public static void drawGradientRound(class_4587 matrices, Color c1, Color c2, Color c3, Color c4, float x, float y, float width, float height, float radius) {
        roundedGradientProgram.drawGradientRounded(x, y, width, height, radius, c1, c2, c3, c4);
        drawProgramQuad(matrices, roundedGradientProgram, x, y, x + width, y + height);
    }

    /** A rounded rectangle blurring what is behind it, tinted with the colour. */
    public static void drawRoundedBlur(class_4587 matrices, float x, float y, float width, float height, float radius, Color tint) {
        roundedProgram.drawRounded(x, y, width, height, radius, tint);
        drawProgramQuad(matrices, roundedProgram, x, y, x + width, y + height);
    }

    /** A rectangle in the position-colour program: the left edge in one colour, the right edge in the other. */
    private static void drawQuad(class_4587 matrices, float x1, float y1, float x2, float y2, Color left, Color right) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        class_287 buffer = begin(class_293.class_5596.field_27382);
        vertex(buffer, matrix, x1, y2, 0f, left);
        vertex(buffer, matrix, x2, y2, 0f, right);
        vertex(buffer, matrix, x2, y1, 0f, right);
        vertex(buffer, matrix, x1, y1, 0f, left);
        end(buffer);
    }

    /** The rectangle the program's uniforms describe, as positions only: the program colours it. */
    private static void drawProgramQuad(class_4587 matrices, GlProgram program, float x1, float y1, float x2, float y2) {
        Matrix4f matrix = matrices.method_23760().method_23761();
        program.bindShader();
        class_287 buffer = begin(class_293.class_5596.field_27382, class_290.field_1592);
        buffer.method_22918(matrix, x1, y2, 0f).method_1344();
        buffer.method_22918(matrix, x2, y2, 0f).method_1344();
        buffer.method_22918(matrix, x2, y1, 0f).method_1344();
        buffer.method_22918(matrix, x1, y1, 0f).method_1344();
        end(buffer);
    }

    /** Starts a buffer of position-colour vertices, drawn blended in the game's position-colour program. */
    static class_287 begin(class_293.class_5596 drawMode) {
        RenderSystem.setShader(class_757::method_34540);
        return begin(drawMode, class_290.field_1576);
    }

    /** Starts a buffer of vertices in the format, drawn blended in the program bound before. */
    private static class_287 begin(class_293.class_5596 drawMode, class_293 format) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        class_287 buffer = class_289.method_1348().method_1349();
        buffer.method_1328(drawMode, format);
        return buffer;
    }

    static void end(class_287 buffer) {
        class_286.method_43433(buffer.method_1326());
        RenderSystem.disableBlend();
    }

    static void vertex(class_287 buffer, Matrix4f matrix, float x, float y, float z, Color color) {
        buffer.method_22918(matrix, x, y, z).method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()).method_1344();
    }

    // Colour maths.

    /** The colour with its alpha replaced (clamped to 0..255). */
    public static Color withAlpha(Color color, int alpha) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.max(0, Math.min(255, alpha)));
    }

    /**
     * Mixes two colours, alpha included: 0 gives the first, 1 the second. An amount outside 0..1 folds
     * back and forth (1.5 mixes like 0.5, 2 gives the first again), so a time-based amount swings
     * between the colours.
     */
    public static Color interpolateColor(Color from, Color to, double amount) {
        double folded = Math.abs(amount) % 2.0;
        double t = folded > 1.0 ? 2.0 - folded : folded;
        return new Color(
                (int) Math.round(from.getRed() + (to.getRed() - from.getRed()) * t),
                (int) Math.round(from.getGreen() + (to.getGreen() - from.getGreen()) * t),
                (int) Math.round(from.getBlue() + (to.getBlue() - from.getBlue()) * t),
                (int) Math.round(from.getAlpha() + (to.getAlpha() - from.getAlpha()) * t));
    }

    /**
     * A rainbow colour for the row at y in a list of the given height: the hue runs over the list
     * (a larger size stretches it less) and moves with time at the given speed (cycles per second).
     */
    public static Color getGradientColor(int y, int height, float speed, float size) {
        double time = System.currentTimeMillis() / 1000.0 * speed;
        double position = height <= 0 ? 0 : (double) y / height / Math.max(1f, size) * 10.0;
        float hue = (float) ((time + position) % 1.0);
        return new Color(Color.HSBtoRGB(hue, 0.7f, 1f));
    }

    /** A hue that moves with time, shifted by offset (one cycle every 3.6 s, 10 degrees per offset step). */
    private static float animatedHue(int offset, float speed) {
        double degrees = (System.currentTimeMillis() / 10.0 * speed + offset * 10.0) % 360.0;
        return (float) (degrees / 360.0);
    }

    /** A full rainbow colour for the given offset with the given alpha. */
    public static Color renderSolid(int opacity, int offset) {
        return withAlpha(new Color(Color.HSBtoRGB(animatedHue(offset, 1f), 1f, 1f)), opacity);
    }

    /** A rainbow colour with the given saturation and brightness, moving at the given speed. */
    public static Color renderGradient(int opacity, int offset, float saturation, float brightness, float speed) {
        return withAlpha(new Color(Color.HSBtoRGB(animatedHue(offset, speed), saturation, brightness)), opacity);
    }

    /**
     * The colour pulsing between itself and its darker half over time (the offset shifts the phase);
     * speed scales the pulse rate.
     */
    public static Color renderDualColor(int opacity, int offset, Color color, float speed) {
        double phase = (System.currentTimeMillis() / 1000.0 * speed + offset / 20.0) % 1.0;
        double amount = Math.abs(phase * 2.0 - 1.0);
        Color darker = new Color(color.getRed() / 2, color.getGreen() / 2, color.getBlue() / 2);
        return withAlpha(interpolateColor(color, darker, amount), opacity);
    }

    /**
     * Moves between the two colours over time (the offset shifts the phase): back and forth when
     * smooth, else jumping from the second back to the first.
     */
    public static Color renderOutline(int opacity, int offset, Color first, Color second, boolean smooth) {
        double phase = (System.currentTimeMillis() / 1000.0 + offset / 20.0) % 1.0;
        double amount = smooth ? Math.abs(phase * 2.0 - 1.0) : phase;
        return withAlpha(interpolateColor(first, second, amount), opacity);
    }

    /** A colour that stands out against the given one: dark colours are lightened, light ones darkened. */
    public static Color adjustColor(Color color) {
        float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        float brightness = hsb[2] < 0.5f ? Math.min(1f, hsb[2] + 0.4f) : Math.max(0f, hsb[2] - 0.4f);
        return withAlpha(new Color(Color.HSBtoRGB(hsb[0], hsb[1], brightness)), color.getAlpha());
    }

    public static class BlurredShadow {
        /**
         * Each instance gets its own texture id from a random 16-character suffix, so separate shadows
         * are unlikely to share one.
         */
        Texture texture = new Texture("texture/remote/" + RandomStringUtils.randomAlphanumeric(16));

        public BlurredShadow(BufferedImage bufferedImage) {
            Render2DEngine.registerBufferedImageTexture(this.texture, bufferedImage);
        }

        public void bindTexture() {
            // Binds to unit 0, so shaders drawing this shadow must sample unit 0.
            RenderSystem.setShaderTexture(0, this.texture);
        }
    }

    /**
     * Holds edge coordinates rather than a width and height, and the setters never reorder them.
     */
    public static class Rectangle {
        private double left;
        private double top;
        private double right;
        private double bottom;

        public Rectangle(double left, double top, double right, double bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public double getLeft() {
            return this.left;
        }

        public void setLeft(double left) {
            this.left = left;
        }

        public double getTop() {
            return this.top;
        }

        public void setTop(double top) {
            this.top = top;
        }

        public double getRight() {
            return this.right;
        }

        public void setRight(double right) {
            this.right = right;
        }

        public double getBottom() {
            return this.bottom;
        }

        public void setBottom(double bottom) {
            this.bottom = bottom;
        }

        /**
         * All four edges are inclusive, so a point on the border is inside. If left exceeds right or
         * top exceeds bottom, no point can match.
         */
        public boolean contains(double x, double y) {
            return x >= this.left && x <= this.right && y >= this.top && y <= this.bottom
                    ? (30113 ^ 54134763 ^ 14951 ^ 54130517) != 0 : (26059 ^ 54161099 ^ 42827 ^ 54176843) != 0;
        }
    }
}
