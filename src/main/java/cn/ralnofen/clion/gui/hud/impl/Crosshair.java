/*
 * A HUD-category module that, on each overlay render, draws two layers of arcs at the screen's
 * center, but only when the game-option check on the first line returns true. First come two black
 * shapes passing 0 to 360 with sizes 4 and 3.5. Then come two shapes in the configured color,
 * passing 270 to offset + 270, where offset is derived from a client field. The mode setting picks
 * drawRect for SYNCHRONIZED and drawColoredRect for DEFAULT.
 */
package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.render.Render2DEngine;

import java.awt.Color;

import net.minecraft.class_332;

public class Crosshair extends Module {
    /**
     * Starts as DEFAULT, so the colored layer uses drawColoredRect until SYNCHRONIZED is chosen.
     */
    private final Setting<Mode> modeSetting = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))
            , Mode.DEFAULT);

    /**
     * Converted with toColor on every frame, so a change takes effect on the next render.
     */
    public final Setting<ColorSetting> colorSetting = new Setting<>(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))),
            new ColorSetting(0x2250B4B4));

    private static String emptyNotice = "";

    public Crosshair() {
        super(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), Category.HUD);
    }

    @Override
    public void onRenderOverlay(class_332 context) {
        // When this check is false nothing is drawn, and the black layer disappears too.
        if (!mc.field_1690.method_31044().method_31034()) return;
        // Scales the field by 360.30078125 and truncates toward zero: a product of 180.15 gives
        // 180, and any product below 1 gives 0.
        int offset = (int) (360.30078125f * mc.field_1724.field_6251);
        // A zero span becomes 360, so the colored arcs then pass 270 to 630, the same span the
        // black layer uses, instead of an empty range.
        offset = offset == 0 ? 360 : offset;

        // The black pair is drawn before the colored pair, so the colored calls come last at the
        // same center.
        Render2DEngine.drawRect(mc.method_22683().method_4486() / 2f,
                mc.method_22683().method_4502() / 2f,
                1f, 1f, 0f, 360f, 4f,
                Color.BLACK);
        Render2DEngine.drawRect(mc.method_22683().method_4486() / 2f,
                mc.method_22683().method_4502() / 2f,
                1f, 1f, 0f, 360f, 3.5f,
                Color.BLACK);
        // Both branches pass the same center, sizes and 270 to offset + 270; only the engine
        // method differs.
        if (modeSetting.getValue() == Mode.SYNCHRONIZED) {
            Render2DEngine.drawRect(mc.method_22683().method_4486() / 2f,
                    mc.method_22683().method_4502() / 2f,
                    1f, 1f, 270f
                    , offset + 270, 4f,
                    colorSetting.getValue().toColor());
            Render2DEngine.drawRect(mc.method_22683().method_4486() / 2f,
                    mc.method_22683().method_4502() / 2f,
                    1f, 1f, 270f
                    , offset + 270, 3.5f,
                    colorSetting.getValue().toColor());
        } else {
            Render2DEngine.drawColoredRect(mc.method_22683().method_4486() / 2f,
                    mc.method_22683().method_4502() / 2f,
                    1f, 1f, 270f, offset + 270, 4f,
                    colorSetting.getValue().toColor());
            Render2DEngine.drawColoredRect(mc.method_22683().method_4486() / 2f,
                    mc.method_22683().method_4502() / 2f,
                    1f, 1f, 270f, offset + 270, 3.5f,
                    colorSetting.getValue().toColor());
        }
    }

    /**
     * XORs every char with 328 and keeps the low 16 bits. The helpers nest E innermost and A
     * outermost, which equals one XOR with all five keys combined. Empty input returns an empty
     * string.
     */
    private static String decodeXorA(String encoded) {
        StringBuilder decodedString = new StringBuilder();
        int n = 328;

        for (int i = 0; i < encoded.length(); i++) {
            decodedString.append((char) (encoded.charAt(i) ^ n));
        }

        return decodedString.toString();
    }

    /**
     * Same loop with key 1431; it is the fourth step in the chain.
     */
    private static String decodeXorB(String encoded) {
        StringBuilder decodedString = new StringBuilder();
        int n = 1431;

        for (int i = 0; i < encoded.length(); i++) {
            decodedString.append((char) (encoded.charAt(i) ^ n));
        }

        return decodedString.toString();
    }

    /**
     * Same loop with key 21; it is the third step.
     */
    private static String decodeXorC(String encoded) {
        StringBuilder decodedString = new StringBuilder();
        int n = 21;

        for (int i = 0; i < encoded.length(); i++) {
            decodedString.append((char) (encoded.charAt(i) ^ n));
        }

        return decodedString.toString();
    }

    /**
     * Same loop with key 1636; it is the second step.
     */
    private static String decodeXorD(String encoded) {
        StringBuilder decodedString = new StringBuilder();
        int n = 1636;

        for (int i = 0; i < encoded.length(); i++) {
            decodedString.append((char) (encoded.charAt(i) ^ n));
        }

        return decodedString.toString();
    }

    /**
     * Same loop with key 1256; it runs first on the raw literal.
     */
    private static String decodeXorE(String encoded) {
        StringBuilder decodedString = new StringBuilder();
        int n = 1256;

        for (int i = 0; i < encoded.length(); i++) {
            decodedString.append((char) (encoded.charAt(i) ^ n));
        }

        return decodedString.toString();
    }

    public enum Mode {
        DEFAULT, SYNCHRONIZED
    }
}
