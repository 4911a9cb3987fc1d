package cn.ralnofen.clion.utility.render;

import cn.ralnofen.clion.gui.font.Texture;
import cn.ralnofen.clion.utility.render.shaders.GradientGlowProgram;
import cn.ralnofen.clion.utility.render.shaders.RoundedGradientProgram;
import cn.ralnofen.clion.utility.render.shaders.RoundedProgram;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.image.BufferedImage;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_310;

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
