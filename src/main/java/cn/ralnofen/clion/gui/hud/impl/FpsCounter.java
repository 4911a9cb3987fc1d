/*
 * A HUD element that, on each overlay render, lets the HudElement base run first. It then writes
 * "FPS ", a class_124 value and the current count from the shared FrameRateCounter instance at the
 * element's stored position. The text goes through the shadow font adapter, and its color is
 * fetched from HudEditor on every frame.
 */
package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.gui.font.FontRenderers;
import cn.ralnofen.clion.gui.hud.HudElement;
import cn.ralnofen.clion.modules.impl.client.HudEditor;
import cn.ralnofen.clion.utility.math.FrameRateCounter;

import net.minecraft.class_124;
import net.minecraft.class_332;

public class FpsCounter extends HudElement {

    private static int emptyNotice;

    public FpsCounter() {
        // Both string arguments come from the same nested XOR chain on the same empty literal, so
        // they are equal; 50 and 10 are passed on to HudElement.
        super(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))
                , 50, 10);
    }

    @Override
    public void onRenderOverlay(class_332 context) {
        // The base rendering runs before the text, so the text is drawn after anything it draws.
        super.onRenderOverlay(context);

        // The frame rate is read fresh on every call. The class_124 constant is concatenated
        // between the label and the number, and the final false is passed to drawString unchanged.
        FontRenderers.getFontAdapterShadow().drawString(context.method_51448(),
                "FPS " + class_124.field_1068 + FrameRateCounter.INSTANCE.getFrameRate(),
                getX(), getY(),
                HudEditor.getColor(1).getRGB(), false);
    }

    /**
     * XORs each char with 884, keeping the low 16 bits; this is the last step in the chain.
     */
    private static String decodeXorA(String encoded) {
        StringBuilder decodedString = new StringBuilder();
        int n = 884;

        for (int i = 0; i < encoded.length(); i++) {
            decodedString.append((char) (encoded.charAt(i) ^ n));
        }

        return decodedString.toString();
    }

    /**
     * Same loop with key 792; it is the fourth step.
     */
    private static String decodeXorB(String encoded) {
        StringBuilder decodedString = new StringBuilder();
        int n = 792;

        for (int i = 0; i < encoded.length(); i++) {
            decodedString.append((char) (encoded.charAt(i) ^ n));
        }

        return decodedString.toString();
    }

    /**
     * Same loop with key 754; it is the third step.
     */
    private static String decodeXorC(String encoded) {
        StringBuilder decodedString = new StringBuilder();
        int n = 754;

        for (int i = 0; i < encoded.length(); i++) {
            decodedString.append((char) (encoded.charAt(i) ^ n));
        }

        return decodedString.toString();
    }

    /**
     * Same loop with key 51; it is the second step.
     */
    private static String decodeXorD(String encoded) {
        StringBuilder decodedString = new StringBuilder();
        int n = 51;

        for (int i = 0; i < encoded.length(); i++) {
            decodedString.append((char) (encoded.charAt(i) ^ n));
        }

        return decodedString.toString();
    }

    /**
     * Same loop with key 1666; it runs first, and empty input yields an empty string.
     */
    private static String decodeXorE(String encoded) {
        StringBuilder decodedString = new StringBuilder();
        int n = 1666;

        for (int i = 0; i < encoded.length(); i++) {
            decodedString.append((char) (encoded.charAt(i) ^ n));
        }

        return decodedString.toString();
    }
}
