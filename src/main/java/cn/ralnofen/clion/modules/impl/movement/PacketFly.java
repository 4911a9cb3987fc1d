package cn.ralnofen.clion.modules.impl.movement;

import cn.ralnofen.clion.modules.Module;

public class PacketFly extends Module {

    public PacketFly() {
        super("PacketFly", Category.MOVEMENT);
    }
}
