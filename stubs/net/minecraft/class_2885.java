// Stand-in for Minecraft's PlayerInteractBlockC2SPacket (intermediary name): the player uses a hand on a block side.
package net.minecraft;

/**
 * Unlike the game's packet, only the sequence can be read back, and nothing serializes hand or
 * hit.
 */
public class class_2885 implements class_2596<class_2547> {
    private final class_1268 field_13134;
    private final class_3965 field_17602;
    private final int field_38049;

    public class_2885(class_1268 hand, class_3965 blockHitResult, int sequence) {
        this.field_13134 = hand;
        this.field_17602 = blockHitResult;
        this.field_38049 = sequence;
    }

    /** getSequence */
    public int method_42080() {
        return field_38049;
    }

    @Override
    public String toString() {
        class_2338 pos = field_17602.method_17777();
        return "PlayerInteractBlockC2SPacket hand=" + field_13134 + " pos=" + pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260()
                + " side=" + new String[]{"DOWN", "UP", "NORTH", "SOUTH", "WEST", "EAST"}[field_17602.method_17780().ordinal()] + " sequence=" + field_38049;
    }
}
