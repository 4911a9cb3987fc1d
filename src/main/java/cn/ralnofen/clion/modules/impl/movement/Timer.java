package cn.ralnofen.clion.modules.impl.movement;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;

/**
 * Runs the game's clock faster or slower through CLion.timerSpeed while on
 */
public class Timer extends Module {

    public final Setting<Float> speed = new Setting<>("Speed", 2.0f, 0.1f, 10.0f);

    public Timer() {
        super("Timer", Category.MOVEMENT);
    }

    @Override
    public void onUpdate() {
        CLion.timerSpeed = speed.getValue();
    }

    @Override
    public void onDisable() {
        CLion.timerSpeed = 1.0f;
    }
}
