package cn.ralnofen.clion.modules.impl.player;

import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.modules.Module.Category;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.utility.TimerUtility;

import net.minecraft.class_1713;
import net.minecraft.class_1799;

public class Replenish extends Module {
    private final Setting<Integer> delaySetting = new Setting<>(fifthPass(fourthPass(thirdPass(secondPass(firstPass(""))))), 2, 0, 10);
    private final Setting<Integer> minStackSize = new Setting<>(fifthPass(fourthPass(thirdPass(secondPass(firstPass(""))))), 16, 5, 32);

    private final TimerUtility timer = new TimerUtility();
    private static String _CLion鍏_紑娴嬭瘯鐗堟湰_涓嶄唬琛ㄦ渶缁堟垚鏋淿CuteMic_鐗堟潈鎵_鏈_2020_2023_淇濈暀鎵_鏈夋潈鍒___ = "";
    public Replenish() {
        super(fifthPass(fourthPass(thirdPass(secondPass(firstPass(""))))), Category.PLAYER);
    }

    @Override
    public void onPostUpdate() {
        if (mc.field_1755 != null) return;
        // delay setting is in seconds
        if (!timer.isMillisElapsed(delaySetting.getValue() * 1000)) return;
        for (int i = 0; i < 9; i++) {
            if (replenishSlot(i)) {
                timer.reset();
                return;
            }
        }
    }

    private boolean replenishSlot(int hotbarSlot) {
        class_1799 stack = mc.field_1724.method_31548().method_5438(hotbarSlot);
        if (stack.method_7960()) {
            return false;
        }
        if (!stack.method_7946()) {
            return false;
        }
        if (stack.method_7947() >= minStackSize.getValue()) {
            return false;
        }
        for (int i = 9; i < 36; i++) {
            class_1799 inventoryStack = mc.field_1724.method_31548().method_5438(i);
            if (!inventoryStack.method_7960() && isSameStack(stack, inventoryStack)) {
                mc.field_1761.method_2906(mc.field_1724.field_7498.field_7763, i, 0, class_1713.field_7794, mc.field_1724);
                return true;
            }
        }
        return false;
    }

    private boolean isSameStack(class_1799 first, class_1799 second) {
        return first.method_7909() == second.method_7909() && first.method_7964().equals(second.method_7964());
    }


    // each pass undoes one XOR layer of the string encoding
    private static String fifthPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++)
            builder.append((char) ((int) string.charAt(i) ^ 66));
        return builder.toString();
    }

    private static String fourthPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++)
            builder.append((char) ((int) string.charAt(i) ^ 1521));
        return builder.toString();
    }

    private static String thirdPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++)
            builder.append((char) ((int) string.charAt(i) ^ 1697));
        return builder.toString();
    }

    private static String secondPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++)
            builder.append((char) ((int) string.charAt(i) ^ 101));
        return builder.toString();
    }

    private static String firstPass(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++)
            builder.append((char) ((int) string.charAt(i) ^ 187));
        return builder.toString();
    }

}
