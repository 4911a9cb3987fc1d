// Stand-in for Minecraft's PlayerActionC2SPacket (intermediary name): digging, dropping and releasing the used item.
package net.minecraft;

/**
 * Unlike the game's packet, only the action can be read back, and nothing serializes the packet.
 */
public class class_2846 implements class_2596<class_2547> {
    private final class_2338 field_12967;
    private final class_2350 field_12965;
    private final class_2847 field_12966;
    private final int field_38048;

    public class_2846(class_2847 action, class_2338 pos, class_2350 direction) {
        this(action, pos, direction, 0);
    }

    public class_2846(class_2847 action, class_2338 pos, class_2350 direction, int sequence) {
        this.field_12966 = action;
        this.field_12967 = pos;
        this.field_12965 = direction;
        this.field_38048 = sequence;
    }

    /** getAction */
    public class_2847 method_12363() {
        return field_12966;
    }

    @Override
    public String toString() {
        return "PlayerActionC2SPacket action=" + field_12966.standInName + " pos=" + field_12967.method_10263() + "," + field_12967.method_10264() + ","
                + field_12967.method_10260() + " direction=" + (field_12965 == null ? "none" : new String[]{"DOWN", "UP", "NORTH", "SOUTH", "WEST", "EAST"}[field_12965.ordinal()]);
    }

    /** Action */
    public enum class_2847 {
        field_12968("START_DESTROY_BLOCK"),
        field_12971("ABORT_DESTROY_BLOCK"),
        field_12973("STOP_DESTROY_BLOCK"),
        field_12970("DROP_ALL_ITEMS"),
        field_12975("DROP_ITEM"),
        field_12974("RELEASE_USE_ITEM"),
        field_12969("SWAP_ITEM_WITH_OFFHAND");

        private final String standInName;

        class_2847(String standInName) {
            this.standInName = standInName;
        }
    }
}
