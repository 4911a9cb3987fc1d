package cn.ralnofen.clion.utility.player;

import cn.ralnofen.clion.modules.Module;

import java.util.function.Predicate;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2680;

/**
 * Inventory searches for the local player.
 * Hotbar searches answer the hotbar slot (0-8); inventory searches answer the screen slot of the player's inventory
 * screen (hotbar 36-44, main inventory 9-35).
 */
public final class InventoryUtility {

    private InventoryUtility() {
    }

    private static class_1661 inventory() {
        return Module.mc.field_1724.method_31548();
    }

    /** The screen slot of inventory index 0-35 */
    public static int toScreenSlot(int index) {
        return index < 9 ? index + 36 : index;
    }

    public static SearchInvResult findInHotBar(Predicate<class_1799> condition) {
        if (Module.mc.field_1724 == null) {
            return SearchInvResult.notFound();
        }
        for (int i = 0; i < 9; i++) {
            if (condition.test(inventory().method_5438(i))) {
                return new SearchInvResult(i);
            }
        }
        return SearchInvResult.notFound();
    }

    public static SearchInvResult findItemInHotBar(class_1792... items) {
        return findInHotBar(stack -> matches(stack, items));
    }

    public static SearchInvResult findInInventory(Predicate<class_1799> condition) {
        if (Module.mc.field_1724 == null) {
            return SearchInvResult.notFound();
        }
        for (int i = 9; i < 36; i++) {
            if (condition.test(inventory().method_5438(i))) {
                return new SearchInvResult(i);
            }
        }
        for (int i = 0; i < 9; i++) {
            if (condition.test(inventory().method_5438(i))) {
                return new SearchInvResult(toScreenSlot(i));
            }
        }
        return SearchInvResult.notFound();
    }

    public static SearchInvResult findItemInInventory(class_1792... items) {
        return findInInventory(stack -> matches(stack, items));
    }

    /** The inventory index (0-35, hotbar first) of the first stack of one of the items */
    public static SearchInvResult find(class_1792... items) {
        if (Module.mc.field_1724 == null) {
            return SearchInvResult.notFound();
        }
        for (int i = 0; i < 36; i++) {
            if (matches(inventory().method_5438(i), items)) {
                return new SearchInvResult(i);
            }
        }
        return SearchInvResult.notFound();
    }

    /** The hotbar slot whose stack mines the block fastest, if any is faster than the bare hand */
    public static SearchInvResult findFastestTool(class_2680 state) {
        if (Module.mc.field_1724 == null || state == null) {
            return SearchInvResult.notFound();
        }
        float bestSpeed = 1.0f;
        int bestSlot = -1;
        for (int i = 0; i < 9; i++) {
            float speed = inventory().method_5438(i).method_7924(state);
            if (speed > bestSpeed) {
                bestSpeed = speed;
                bestSlot = i;
            }
        }
        return new SearchInvResult(bestSlot);
    }

    /** How many of the item the player carries (main inventory and offhand) */
    public static int getItemCount(class_1792 item) {
        if (Module.mc.field_1724 == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < 36; i++) {
            class_1799 stack = inventory().method_5438(i);
            if (!stack.method_7960() && stack.method_7909() == item) {
                count += stack.method_7947();
            }
        }
        class_1799 offhand = inventory().method_5438(40);
        if (!offhand.method_7960() && offhand.method_7909() == item) {
            count += offhand.method_7947();
        }
        return count;
    }

    /** The screen slot holding the item (main inventory first, then the hotbar), -1 when absent */
    public static int getItemSlot(class_1792 item) {
        return findItemInInventory(item).slot();
    }

    private static boolean matches(class_1799 stack, class_1792[] items) {
        if (stack.method_7960()) {
            return false;
        }
        for (class_1792 item : items) {
            if (stack.method_7909() == item) {
                return true;
            }
        }
        return false;
    }
}
