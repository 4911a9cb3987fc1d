// Stand-in for Minecraft's HandSwingC2SPacket (intermediary name): the player swings a hand.
package net.minecraft;

public class class_2879 implements class_2596<class_2547> {
    private final class_1268 field_13102;

    public class_2879(class_1268 hand) {
        this.field_13102 = hand;
    }

    @Override
    public String toString() {
        return "HandSwingC2SPacket hand=" + field_13102;
    }
}
