package cn.ralnofen.clion.modules.impl.combat;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.injection.accessors.IMinecraftClient;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;

import net.minecraft.class_2868;

/**
 * Charges a respawn anchor the legit way: on enable it switches to the charge item's hotbar slot, uses it
 * countSetting times, switches back and uses the held item. Its own thread keeps the delays and hands each step to the
 * client thread, which runs it on its next tick unless the player has left the world.
 */
public class AutoAnchor extends Module {

    public final Setting<Integer> countSetting = new Setting<>("Count", 1, 1, 5);
    public final Setting<Integer> slotSetting = new Setting<>("Slot", 1, 1, 9);
    public final Setting<Integer> delaySetting = new Setting<>("Delay", 50, 0, 500);

    public AutoAnchor() {
        super("AutoAnchor", Category.COMBAT);
    }

    @Override
    public void onEnable() {
        if (isInvalid()) return;
        new LegitThread(this, slotSetting.getValue() - 1, mc.field_1724.method_31548().field_7545, delaySetting.getValue()).start();
    }

    public static class LegitThread extends Thread {

        int anchorSlot, originalSlot, delay;

        final AutoAnchor anchor;

        private static String NobleSix_is_invincible = "";

        public LegitThread(AutoAnchor anchor,int anchorSlot,int originalSlot,int delay) {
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
            CLion.asyncManager.scheduleForPlayer(() -> {
                Module.mc.field_1724.method_31548().field_7545 = anchorSlot;
                Module.mc.method_1562().method_2883(new class_2868(anchorSlot));
            }, 0);
            try {
                sleep(delay);
            }catch (Exception e){}

            /* use the extra item (under the cursor) */
            CLion.asyncManager.scheduleForPlayer(() -> {
                for (int i = 0; i < anchor.countSetting.getValue(); i++) ((IMinecraftClient) Module.mc).idoItemUse();
            }, 0);

            try {
                sleep(delay);
            }catch (Exception e){}

            /* switch back to original slot */
            CLion.asyncManager.scheduleForPlayer(() -> {
                Module.mc.field_1724.method_31548().field_7545 = originalSlot;
                Module.mc.method_1562().method_2883(new class_2868(originalSlot));
            }, 0);

            try {
                sleep(delay);
            }catch (Exception e){}

            /* use the original item (under the cursor) */
            CLion.asyncManager.scheduleForPlayer(() -> {
                if (anchor.countSetting.getValue() < 5) ((IMinecraftClient) Module.mc).idoItemUse();
            }, 0);
            super.run();
        }

    }
}
