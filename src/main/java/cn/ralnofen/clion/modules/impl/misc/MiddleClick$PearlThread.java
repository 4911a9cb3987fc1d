package cn.ralnofen.clion.modules.impl.misc;

import cn.ralnofen.clion.manager.impl.ModuleManager;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.impl.combat.KillAura;

import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_2596;
import net.minecraft.class_2828.class_2831;
import net.minecraft.class_2868;
import net.minecraft.class_746;

public class MiddleClick$PearlThread extends Thread {
    public class_746 player;
    int pearlSlot;
    int restoreSlot;
    int delay;
    boolean clickMode;
    final MiddleClick owner;

    public MiddleClick$PearlThread(final MiddleClick owner, final class_746 player, final int pearlSlot, final int restoreSlot, final int delay, final boolean clickMode) {
        super();
        this.owner = owner;
        this.player = player;
        this.pearlSlot = pearlSlot;
        this.restoreSlot = restoreSlot;
        this.delay = delay;
        this.clickMode = clickMode;
    }

    @Override
    public void run() {
        if (!this.clickMode) {
            Module.mc.field_1724.method_31548().field_7545 = this.pearlSlot;
            Module.mc.method_1562().method_2883((class_2596<?>)new class_2868(this.pearlSlot));
            try {
                Thread.sleep(this.delay);
            }
            catch (Exception ex) {}
            Module.mc.field_1761.method_2919(Module.mc.field_1724, class_1268.field_5808);
            try {
                Thread.sleep(this.delay);
            }
            catch (Exception ex2) {}
            Module.mc.field_1724.method_31548().field_7545 = this.restoreSlot;
            Module.mc.method_1562().method_2883((class_2596<?>)new class_2868(this.restoreSlot));
            super.run();
        }
        else {
            Module.mc.field_1761.method_2906(Module.mc.field_1724.field_7512.field_7763, this.pearlSlot, this.restoreSlot, class_1713.field_7791, Module.mc.field_1724);
            try {
                Thread.sleep(this.delay);
            }
            catch (Exception ex3) {}
            if (ModuleManager.killAuraModule.isActive() && KillAura.target != null) {
                Module.mc.field_1724.field_3944.method_2883((class_2596<?>)new class_2828.class_2831(Module.mc.field_1724.method_36454(), Module.mc.field_1724.method_36455(), Module.mc.field_1724.method_24828()));
            }
            Module.mc.field_1761.method_2919(Module.mc.field_1724, class_1268.field_5808);
            try {
                Thread.sleep(this.delay);
            }
            catch (Exception ex4) {}
            Module.mc.field_1761.method_2906(Module.mc.field_1724.field_7512.field_7763, this.pearlSlot, this.restoreSlot, class_1713.field_7791, Module.mc.field_1724);
            super.run();
        }
    }
}
