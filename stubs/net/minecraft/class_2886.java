// Stand-in for Minecraft's PlayerInteractItemC2SPacket (intermediary name): the player uses the item in a hand.
package net.minecraft;

public class class_2886 implements class_2596<class_2547> {
    private final class_1268 field_13136;
    private final int field_38050;

    public class_2886(class_1268 hand, int sequence) {
        this.field_13136 = hand;
        this.field_38050 = sequence;
    }

    /** getSequence */
    public int method_42080() {
        return field_38050;
    }

    @Override
    public String toString() {
        return "PlayerInteractItemC2SPacket hand=" + field_13136 + " sequence=" + field_38050;
    }
}
