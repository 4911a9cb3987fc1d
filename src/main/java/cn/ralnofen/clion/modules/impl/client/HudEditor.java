package cn.ralnofen.clion.modules.impl.client;

import cn.ralnofen.clion.gui.hud.HudEditorGui;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.ColorSetting;
import cn.ralnofen.clion.utility.render.Render2DEngine;

import java.awt.Color;

/**
 * Holds the colours and sizes the HUD elements share. Turning it on opens the HUD editor, where the
 * elements can be dragged; closing the editor turns it off again.
 */
public class HudEditor extends Module {

    public static final Setting<ColorSetting> colorSetting = new Setting<>("Color", new ColorSetting(0xFF7B61FF));
    public static final Setting<ColorSetting> accentColorSetting = new Setting<>("Accent", new ColorSetting(0xFF00D4C8));
    public static final Setting<ColorSetting> textColor = new Setting<>("Text", new ColorSetting(0xFFFFFFFF));
    public static final Setting<ColorSetting> blurColor = new Setting<>("Blur", new ColorSetting(0x64000000));
    public static final Setting<Float> sizeSetting = new Setting<>("Size", 4f, 0f, 20f);
    public static final Setting<Float> hudRound = new Setting<>("Round", 4f, 0f, 10f);

    public HudEditor() {
        super("HudEditor", "Drag the HUD elements", Category.CLIENT);
    }

    @Override
    public void onEnable() {
        if (!(mc.field_1755 instanceof HudEditorGui)) {
            mc.method_1507(new HudEditorGui());
        }
    }

    @Override
    public void onDisable() {
        if (mc.field_1755 instanceof HudEditorGui gui && !gui.isRemoved()) {
            mc.method_1507(null);
        }
    }

    /**
     * The HUD colour at a phase offset in degrees: it swings between the main and the accent colour
     * once every two seconds, and elements pass different offsets to shade their corners apart.
     */
    public static Color getColor(int offset) {
        return Render2DEngine.interpolateColor(colorSetting.getValue().toColor(), accentColorSetting.getValue().toColor(), wave(offset));
    }

    /** Like {@link #getColor(int)}, between the text colour and the main colour. */
    public static Color getText(int offset) {
        return Render2DEngine.interpolateColor(textColor.getValue().toColor(), colorSetting.getValue().toColor(), wave(offset));
    }

    /** 0..1 along a sine over time (one cycle in 2 s) shifted by the offset in degrees. */
    private static double wave(int offset) {
        double degrees = System.currentTimeMillis() % 2000L * 360.0 / 2000.0 + offset;
        return (Math.sin(Math.toRadians(degrees)) + 1.0) / 2.0;
    }
}
