package cn.ralnofen.clion.gui.hud.impl;

import cn.ralnofen.clion.modules.Module;

import net.minecraft.class_640;

/** The player's latency as the server's tab list reports it. */
public class PingHud {

    /** The player's tab list latency in ms, or 0 when there is no player or entry. */
    public static int getPing() {
        if (Module.isPlayerUnavailable() || Module.mc.method_1562() == null) return 0;
        class_640 entry = Module.mc.method_1562().method_2871(Module.mc.field_1724.method_5667());
        return entry == null ? 0 : entry.method_2959();
    }
}
