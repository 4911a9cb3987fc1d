// Stand-in for Minecraft's UpdateSelectedSlotS2CPacket (intermediary name): the server selects a hotbar slot.
package net.minecraft;

public class class_2735 implements class_2596<class_2547> {
    private final int field_12463;

    public class_2735(int slot) {
        this.field_12463 = slot;
    }

    /** getSlot */
    public int method_11803() {
        return field_12463;
    }

    @Override
    public void method_11054(class_2547 listener) {
        ((class_634) listener).method_11135(this);
    }
}
