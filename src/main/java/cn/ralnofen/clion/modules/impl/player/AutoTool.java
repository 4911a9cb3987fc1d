/*
 * While mc.field_1765 is a class_3965, getBestSlot finds a hotbar slot for its block, and
 * mc.field_1690.field_1886.method_1434() is true, this switches to that slot. It switches by
 * sending a class_2868 packet when silentSwitch is on, or otherwise by writing the inventory's
 * field_7545. The slot held before the first switch is kept in slotsToRestore. Once the condition
 * fails, at least 300 ms after the last switch and with switchBack on, that slot is put back the
 * same way and the state is cleared.
 */
package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2189;
import net.minecraft.class_2336;
import net.minecraft.class_2338;
import net.minecraft.class_2868;
import net.minecraft.class_3965;

public class AutoTool extends cn.ralnofen.clion.modules.Module {
    public Setting<Boolean> switchBack = new Setting<>(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), true);
    public Setting<Boolean> preserveDurability = new Setting<>(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), true);
    public static Setting<Boolean> silentSwitch = new Setting<>(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), false);
    public Setting<Boolean> preferSilkTouch = new Setting<>(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), true);
    /**
     * This is public and static. It holds the slot this module last selected, whether by switching
     * or by restoring.
     */
    public static int previousSlot;
    /**
     * This stays true while a restore is pending. With switchBack off it never clears, so the
     * restore branch is rechecked each tick.
     */
    private boolean switchedSlot;
    /**
     * This is refreshed on every tick the switch branch runs, so the 300 ms delay counts from the
     * last such tick.
     */
    private long lastSwitchTime;
    /**
     * This holds at most one entry, since it is added only when empty and cleared on restore.
     */
    private final List<Integer> slotsToRestore = new ArrayList<>();

    public AutoTool() {
        super(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))),
                xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""
                ))))), Module.Category.PLAYER);
    }

    @Override
    public void onPostUpdate() {
        // Returning here leaves any pending restore waiting until a class_3965 target appears
        // again.
        if (mc.field_1765 == null || !(mc.field_1765 instanceof class_3965)) {
            return;
        }

        class_3965 hitResult = (class_3965) mc.field_1765;
        class_2338 pos = hitResult.method_17777();

        if (getBestSlot(pos) != -1 && mc.field_1690.field_1886.method_1434()) {
            // Only the first switch records a slot, so moving between tools still restores the
            // slot held before any switching.
            if (slotsToRestore.isEmpty()) slotsToRestore.add(mc.field_1724.method_31548().field_7545);
            if (silentSwitch.getValue()) {
                mc.field_1724.field_3944.method_2883(new class_2868(getBestSlot(pos)));
            } else {
                mc.field_1724.method_31548().field_7545 = getBestSlot(pos);
            }
            previousSlot = getBestSlot(pos);
            switchedSlot = true;
            lastSwitchTime = System.currentTimeMillis();
        }
        else if (switchedSlot) {
            // For example, a last switch at 1000 ms allows the restore on the first tick at or
            // after 1300 ms.
            if (!slotsToRestore.isEmpty() && System.currentTimeMillis() >= lastSwitchTime + 300 && switchBack.getValue()) {
                if (silentSwitch.getValue()) {
                    mc.field_1724.field_3944.method_2883(new class_2868(slotsToRestore.get(0)));
                } else {
                    mc.field_1724.method_31548().field_7545 = slotsToRestore.get(0);
                }
                previousSlot = slotsToRestore.get(0);
                // Clearing lets the next switch record a fresh original slot.
                slotsToRestore.clear();
                switchedSlot = false;
            }
        }
    }

    /**
     * This scans hotbar slots 0 to 8 and scores each stack as its field_9131 enchantment level
     * plus stack.method_7924 for the block. It returns the highest-scoring slot whose score is
     * strictly above 1.0, or -1 if none beats that. For example, level 0 with 1.0 gives 1.0 and is
     * rejected, while level 2 with 4.0 gives 6.0 and can win.
     */
    private int getBestSlot(class_2338 pos) {
        int bestSlot = -1;
        float bestValue = 1.0f;

        for (int slot = 0; slot < 9; slot++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(slot);
            // The empty check compares by reference to field_8037. The durability rule skips a
            // stack when method_7936 minus method_7919 is at most 10, e.g. 250 minus 241 = 9.
            if (stack == class_1799.field_8037 || (mc.field_1724.method_31548().method_5438(slot).method_7936() - mc.field_1724.method_31548().method_5438(slot).method_7919() <= 10 && preserveDurability.getValue())) {
                continue;
            }

            float efficiency = class_1890.method_8225(class_1893.field_9131, stack);
            float hardness = stack.method_7924(mc.field_1687.method_8320(pos));

            // This block check does not depend on the slot, so the first non-skipped slot returns
            // -1. If every slot is skipped, the loop ends and bestSlot is still -1.
            if (mc.field_1687.method_8320(pos).method_26204() instanceof class_2189) {
                return -1;
            }

            // With preferSilkTouch on and a class_2336 block, only stacks with a positive
            // field_9099 level can qualify. If none has one, the result is -1 and no switch
            // happens.
            if (mc.field_1687.method_8320(pos).method_26204() instanceof class_2336 && preferSilkTouch.getValue()) {
                if (class_1890.method_8225(class_1893.field_9099, stack) > 0 && (efficiency + hardness) > bestValue) {
                    bestValue = efficiency + hardness;
                    bestSlot = slot;
                }
            } else {
                if ((efficiency + hardness) > bestValue) {
                    bestValue = efficiency + hardness;
                    bestSlot = slot;
                }
            }
        }
        return bestSlot;
    }

    // Each decoding layer XORs every character with its own fixed key
    private static String xorDecodeOne(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // The four constants fold into one key at compile time, and the char cast keeps only
            // the low 16 bits of the XOR.
            builder.append((char) (s.charAt(i) ^ (0x4b3 ^ 0xffff91a6 ^ 0x391e ^ 0xffffad92)));
        }
        return builder.toString();
    }

    private static String xorDecodeTwo(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x7706 ^ 0xffffd6be ^ 0x5f75 ^ 0xfffffdc2)));
        }
        return builder.toString();
    }

    private static String xorDecodeThree(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x635d ^ 0xffffa6e0 ^ 0x1d64 ^ 0xffffdb34)));
        }
        return builder.toString();
    }

    private static String xorDecodeFour(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            builder.append((char) (s.charAt(i) ^ (0x8214 ^ 0xffff8dfe ^ 0xc242 ^ 0xffffcffb)));
        }
        return builder.toString();
    }

    private static String xorDecodeFive(String s) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // In every nested call this layer runs first, before xorDecodeFour through
            // xorDecodeOne.
            builder.append((char) (s.charAt(i) ^ (0x13fc ^ 0xffff5e18 ^ 0x95f8 ^ 0xffffdf1d)));
        }
        return builder.toString();
    }
}
