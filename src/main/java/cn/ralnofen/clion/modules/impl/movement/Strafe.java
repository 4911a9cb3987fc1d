package cn.ralnofen.clion.modules.impl.movement;

import cn.ralnofen.clion.modules.Module;

public class Strafe extends Module {

    public Strafe() {
        super("Strafe", Category.MOVEMENT);
    }
}
