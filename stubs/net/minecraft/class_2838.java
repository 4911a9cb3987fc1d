// Stand-in for Minecraft's PickFromInventoryC2SPacket (intermediary name): moves an inventory slot's stack to the hotbar.
package net.minecraft;

public class class_2838 implements class_2596<class_2547> {
    private final int field_12937;

    public class_2838(int slot) {
        this.field_12937 = slot;
    }

    @Override
    public String toString() {
        return "PickFromInventoryC2SPacket slot=" + field_12937;
    }
}
