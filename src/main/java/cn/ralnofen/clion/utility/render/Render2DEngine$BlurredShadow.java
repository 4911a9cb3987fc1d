package cn.ralnofen.clion.utility.render;

import cn.ralnofen.clion.gui.font.Texture;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.image.BufferedImage;

import org.apache.commons.lang3.RandomStringUtils;

public class Render2DEngine$BlurredShadow {
    /**
     * Each instance gets its own texture id from a random 16-character suffix, so separate shadows
     * are unlikely to share one.
     */
    Texture texture = new Texture("texture/remote/" + RandomStringUtils.randomAlphanumeric(16));

    public Render2DEngine$BlurredShadow(BufferedImage bufferedImage) {
        Render2DEngine.registerBufferedImageTexture(this.texture, bufferedImage);
    }

    public void bindTexture() {
        // Binds to unit 0, so shaders drawing this shadow must sample unit 0.
        RenderSystem.setShaderTexture(0, this.texture);
    }
}
