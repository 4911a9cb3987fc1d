/*
 * Automates fishing from onPostUpdate, which runs three steps in order on each update. First, when
 * the held class_1787 item's damage is above 52, it moves the selection to another hotbar slot or
 * prints a message. Second, every 60 seconds it re-selects the stored rod slot and uses it. Third,
 * when the bobber's tracked flag turns true, it uses the item at once and again 250 ms later. The
 * reeled latch and the shared timer tie the catch handling to the periodic use.
 */
package cn.ralnofen.clion.modules.impl.misc;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.TimerUtility;
import cn.ralnofen.clion.utility.player.InventoryUtility;

import net.minecraft.class_1268;
import net.minecraft.class_1536;
import net.minecraft.class_1787;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2868;

public class AutoFish extends Module {

    private final Setting<Boolean> autoSwitch = new Setting<>(xorWith1E6(xorWith7F6(xorWithB1(xorWith427(xorWith78(""))))), true);
    private final Setting<Boolean> sendMessage = new Setting<>(xorWith1E6(xorWith7F6(xorWithB1(xorWith427(xorWith78(""))))), false);
    private final Setting<Boolean> commandOnCatch = new Setting<>(xorWith1E6(xorWith7F6(xorWithB1(xorWith427(xorWith78(""))))), false);

    /**
     * Latch so that one true bobber flag triggers one reel-and-recast pair; it is cleared only
     * when the flag reads false or the module is disabled.
     */
    private boolean reeled = false;
    /**
     * -1 means no rod slot is known; onPreEnable sets it and the 60-second block retries the
     * search.
     */
    private int fishingRodSlot = -1;
    /**
     * Shared by the 60-second use and the 1-second command gate; a catch resets it, which also
     * postpones the periodic use.
     */
    private final TimerUtility timer = new TimerUtility();

    public AutoFish() {
        super(xorWith1E6(xorWith7F6(xorWithB1(xorWith427(xorWith78(""))))),
                xorWith1E6(xorWith7F6(xorWithB1(xorWith427(xorWith78(""))))),
                Module.Category.MISC);
    }

    @Override
    public void onPreEnable() {
        // Returning here leaves fishingRodSlot at its previous value.
        if (isInvalid()) {
            printToggleMessage(xorWith1E6(xorWith7F6(xorWithB1(xorWith427(xorWith78(""))))));
            return;
        }
        // 在快捷栏中查找鱼竿槽位
        this.fishingRodSlot = InventoryUtility.findInHotBar(stack -> stack.method_7909() instanceof class_1787).slot();
    }

    @Override
    public void onDisable() {
        // Only the latch is reset; fishingRodSlot survives into the next enable.
        reeled = false;
    }

    @Override
    public void onPostUpdate() {
        // 检查手中鱼竿的损耗
        if (mc.field_1724.method_6047().method_7909() instanceof class_1787 &&
                mc.field_1724.method_6047().method_7919() > 52) {
            // 如果设置了 autoSwitch 开关，换到另一根鱼竿；sendMessage 决定提示方式
            if (this.autoSwitch.getValue() && !this.sendMessage.getValue() && findRodSlot() != -1) {
                // Damage of exactly 52 neither triggers a switch nor is accepted by findRodSlot.
                // Example: held damage 53 and slot 3 at damage 10 selects slot 3.
                printToggleMessage(xorWith1E6(xorWith7F6(xorWithB1(xorWith427(xorWith78(""))))));
                mc.field_1724.method_31548().field_7545 = findRodSlot();
            } else if (this.autoSwitch.getValue() && this.sendMessage.getValue() && findRodSlot() != -1) {
                Command.sendPrefixedMessage(xorWith1E6(xorWith7F6(xorWithB1(xorWith427(xorWith78(""))))));
                mc.field_1724.method_31548().field_7545 = findRodSlot();
            } else {
                // Runs on each update while the held item stays above 52 and no switch is
                // possible.
                printToggleMessage(xorWith1E6(xorWith7F6(xorWithB1(xorWith427(xorWith78(""))))));
            }
        }

        // The timer is reset only when a slot is found, so with no rod this search repeats on
        // every update after the first 60 seconds.
        if (timer.isMillisElapsed(60000L)) { // 每60秒检查一次
            if (this.fishingRodSlot == -1) {
                this.fishingRodSlot = InventoryUtility.findInHotBar(stack -> stack.method_7909() instanceof class_1787).slot();
            }
            if (this.fishingRodSlot != -1) {
                // The packet goes first so the server has the slot before the use on the following
                // lines.
                mc.field_1724.field_3944.method_2883(new class_2868(this.fishingRodSlot));
                mc.field_1724.method_31548().field_7545 = this.fishingRodSlot;
                mc.field_1761.method_2919(mc.field_1724, class_1268.field_5808);
                timer.reset();
            }
        }

        // Without a bobber, reeled keeps its value.
        if (mc.field_1724.field_7513 == null)
            return;

        boolean hasBobberInWater = mc.field_1724.field_7513.method_5841().method_12789(class_1536.field_23234);
        // Acts only on the first update where the flag is true.
        if (!reeled && hasBobberInWater) {
            mc.field_1761.method_2919(mc.field_1724, class_1268.field_5808);

            // 根据commandOnCatch设置决定是否发送聊天消息
            if (this.commandOnCatch.getValue() && timer.isMillisElapsed(1000L)) {
                // Sent only if at least 1000 ms have passed since the last reset. Example: two
                // catches 800 ms apart send the command only once.
                mc.field_1724.field_3944.method_45730(xorWith1E6(xorWith7F6(xorWithB1(xorWith427(xorWith78(""))))));
            }

            // The second use runs 250 ms later through the async manager, not in this update.
            CLion.asyncManager.schedule(() -> mc.field_1761.method_2919(mc.field_1724, class_1268.field_5808), 250L);
            timer.reset();
            reeled = true;
        } else if (!hasBobberInWater) {
            reeled = false;
        }
    }

    // 辅助方法：查找鱼竿槽位
    private int findRodSlot() {
        // Scans hotbar indices 0 to 8 and returns the first match, so the lowest index wins.
        for (int i = 0; i < 9; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(i);
            if (stack.method_7909() == class_1802.field_8378 && stack.method_7919() < 52) {
                return i;
            }
        }
        return -1;
    }

    // 逐字符异或解码
    private static String xorWith1E6(String s) {
        // Each helper XORs every char with a fixed key; XOR is its own inverse, and an empty input
        // returns an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x1E6));
        }
        return builder.toString();
    }

    private static String xorWith7F6(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x7F6));
        }
        return builder.toString();
    }

    private static String xorWithB1(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0xB1));
        }
        return builder.toString();
    }

    private static String xorWith427(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x427));
        }
        return builder.toString();
    }

    private static String xorWith78(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ 0x78));
        }
        return builder.toString();
    }
}
