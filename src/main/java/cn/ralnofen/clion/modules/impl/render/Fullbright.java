package cn.ralnofen.clion.modules.impl.render;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;

/** Lights every block: the world renderer uses this sky light level in place of the real one while the module is on. */
public class Fullbright extends Module {

    public static final Setting<Integer> brightness = new Setting<>("Brightness", 15, 0, 15);

    public Fullbright() {
        super("Fullbright", Category.RENDER);
    }
}
