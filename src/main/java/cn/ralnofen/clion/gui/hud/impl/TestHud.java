/*
 * Declares a 100 by 100 HUD element holding two float settings built from 15, 1 and 360, with no
 * overlay drawing of its own.
 */
package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.gui.hud.HudElement;
import cn.ralnofen.clion.setting.Setting;

public class TestHud extends HudElement {
    private final Setting<Float> scaleSetting = new Setting<>("", 15f, 1f, 360f);
    private final Setting<Float> offsetSetting = new Setting<>("", 15f, 1f, 360f);

    public TestHud() {
        super("", "", 100, 100);
    }
}
