package cn.ralnofen.clion.utility.render;

import cn.ralnofen.clion.gui.font.Texture;
import cn.ralnofen.clion.utility.render.shaders.GradientGlowProgram;
import cn.ralnofen.clion.utility.render.shaders.RoundedGradientProgram;
import cn.ralnofen.clion.utility.render.shaders.RoundedProgram;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.awt.image.BufferedImage;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_310;
import net.minecraft.class_4587;

import org.apache.commons.lang3.RandomStringUtils;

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

    // Shapes: the stand-in game has no GL, so these draw nothing; only the arcs are printed (as
    // "[arc] x y startDeg endDeg radius #argb"), since a crosshair made of them has no other trace.

    /** An arc (ring segment) around (x, y) from startDeg to endDeg at the given radius. */
    public static void drawRect(float x, float y, float width, float height, float startDeg, float endDeg, float radius, Color color) {
        printArc(x, y, startDeg, endDeg, radius, color);
    }

    /** The same arc as {@link #drawRect(float, float, float, float, float, float, float, Color)}, in a colour that fades along it. */
    public static void drawColoredRect(float x, float y, float width, float height, float startDeg, float endDeg, float radius, Color color) {
        printArc(x, y, startDeg, endDeg, radius, color);
    }

    private static void printArc(float x, float y, float startDeg, float endDeg, float radius, Color color) {
        System.out.printf("[arc] %s %s %s %s %s #%08x%n", x, y, startDeg, endDeg, radius, color.getRGB());
    }

    public static void drawRect(class_4587 matrices, float x, float y, float width, float height, Color color) {
    }

    /** A rounded rectangle with a colour per corner. */
    public static void drawRect(class_4587 matrices, Color c1, Color c2, Color c3, Color c4, float x, float y, float width, float height, float radius) {
    }

    /** A rounded box with corner colours and a glow of the given size around it. */
    public static void drawBox(class_4587 matrices, Color c1, Color c2, Color c3, Color c4, float x, float y, float width, float height, float radius, float glow) {
    }

    public static void drawRectOutline(class_4587 matrices, float x, float y, float width, float height, float radius, Color color) {
    }

    /** A horizontal gradient from colorLeft to colorRight between (x1, y1) and (x2, y2). */
    public static void drawGradientRect(class_4587 matrices, double x1, double y1, double x2, double y2, int colorLeft, int colorRight) {
    }

    public static void drawRoundedRect(class_4587 matrices, float x, float y, float width, float height, float radius, Color color) {
    }

    public static void drawGradientGlow(class_4587 matrices, Color c1, Color c2, Color c3, Color c4, float x, float y, float width, float height, float radius, float glow) {
    }

    public static void drawGradientRound(class_4587 matrices, Color c1, Color c2, Color c3, Color c4, float x, float y, float width, float height, float radius) {
    }

    /** A rounded rectangle blurring what is behind it, tinted with the colour. */
    public static void drawRoundedBlur(class_4587 matrices, float x, float y, float width, float height, float radius, Color tint) {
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
