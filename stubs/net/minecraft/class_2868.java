// Stand-in for Minecraft's UpdateSelectedSlotC2SPacket (intermediary name): the client tells the server its selected hotbar slot.
package net.minecraft;

public class class_2868 implements class_2596<class_2547> {
    private final int field_13052;

    public class_2868(int selectedSlot) {
        this.field_13052 = selectedSlot;
    }

    @Override
    public String toString() {
        return "UpdateSelectedSlotC2SPacket selectedSlot=" + field_13052;
    }
}
