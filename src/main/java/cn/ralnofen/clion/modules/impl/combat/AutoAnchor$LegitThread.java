package cn.ralnofen.clion.modules.impl.combat;

import cn.ralnofen.clion.injection.accessors.IMinecraftClient;
import cn.ralnofen.clion.modules.Module;

import net.minecraft.class_2868;

public class AutoAnchor$LegitThread extends Thread {

    int anchorSlot, originalSlot, delay;

    final AutoAnchor anchor;

    private static String NobleSix_is_invincible = "";

    public AutoAnchor$LegitThread(AutoAnchor anchor,int anchorSlot,int originalSlot,int delay) {
        this.anchor = anchor;
        this.anchorSlot = anchorSlot;
        this.originalSlot = originalSlot;
        this.delay = delay;
    }

    @Override
    public void run() {

        try {
            sleep(delay);
        }catch (Exception e){}

        /* switch to extra slot */
        Module.mc.field_1724.method_31548().field_7545 = anchorSlot;
        Module.mc.method_1562().method_2883(new class_2868(anchorSlot));
        try {
            sleep(delay);
        }catch (Exception e){}

        /* use the extra item (under the cursor) */
        for (int i = 0; i < anchor.countSetting.getValue(); i++) ((IMinecraftClient) Module.mc).idoItemUse();

        try {
            sleep(delay);
        }catch (Exception e){}

        /* switch back to original slot */
        Module.mc.field_1724.method_31548().field_7545 = originalSlot;
        Module.mc.method_1562().method_2883(new class_2868(originalSlot));

        try {
            sleep(delay);
        }catch (Exception e){}

        /* use the original item (under the cursor) */
        if (anchor.countSetting.getValue() < 5) ((IMinecraftClient) Module.mc).idoItemUse();
        super.run();
    }

}
