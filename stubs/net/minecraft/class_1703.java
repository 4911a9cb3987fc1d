// Stand-in for Minecraft's ScreenHandler (intermediary name): numbered slots, a cursor stack, and the plain click rules.
package net.minecraft;

public class class_1703 {
    public final int field_7763;
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private class_1799 cursor = class_1799.field_8037;

    protected class_1703(int syncId) {
        this.field_7763 = syncId;
    }

    /** getRevision: counts the handler's changes (the stand-in's never change) */
    public int method_37421() {
        return 0;
    }

    /** getSlot */
    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    /** getCursorStack */
    public class_1799 method_34255() {
        return cursor;
    }

    /** setCursorStack */
    public void method_34254(class_1799 stack) {
        this.cursor = stack;
    }

    /** onSlotClick: PICKUP swaps the cursor with the slot, SWAP swaps the slot with hotbar slot `button`,
     *  QUICK_MOVE moves the stack to the first empty slot of the other section, THROW drops it. */
    public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = method_7611(slotIndex);
        switch (action) {
            case field_7790 -> {
                class_1799 stack = slot.method_7677();
                slot.method_7673(cursor);
                cursor = stack;
            }
            case field_7791 -> {
                class_1661 inventory = player.method_31548();
                class_1799 hotbar = inventory.method_5438(button);
                inventory.method_5447(button, slot.method_7677());
                slot.method_7673(hotbar);
            }
            case field_7794 -> {
                if (!slot.method_7681()) return;
                for (class_1735 target : field_7761) {
                    if (target.field_7871 == slot.field_7871 && quickMoveSection(target) != quickMoveSection(slot) && !target.method_7681()) {
                        target.method_7673(slot.method_7677());
                        slot.method_7673(class_1799.field_8037);
                        return;
                    }
                }
            }
            case field_7795 -> slot.method_7673(class_1799.field_8037);
            default -> {
            }
        }
    }

    /** Which part of the handler a quick move takes a stack out of: a stack moves to the other part. */
    protected int quickMoveSection(class_1735 slot) {
        return 0;
    }
}
