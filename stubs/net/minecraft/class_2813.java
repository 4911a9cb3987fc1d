// Stand-in for Minecraft's ClickSlotC2SPacket (intermediary name).
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

/**
 * The stub only stores its arguments and never serializes them, unlike the game's packet, which
 * writes all of them out.
 */
public class class_2813 implements class_2596<class_2547> {
    private final int syncId;
    private final int revision;
    private final int slot;
    private final int button;
    private final class_1713 actionType;
    private final class_1799 stack;
    private final Int2ObjectMap<class_1799> modifiedStacks;

    public class_2813(int syncId, int revision, int slot, int button, class_1713 actionType, class_1799 stack, Int2ObjectMap<class_1799> modifiedStacks) {
        this.syncId = syncId;
        this.revision = revision;
        this.slot = slot;
        this.button = button;
        this.actionType = actionType;
        this.stack = stack;
        this.modifiedStacks = modifiedStacks;
    }

    @Override
    public String toString() {
        return "ClickSlotC2SPacket syncId=" + syncId + " slot=" + slot + " button=" + button + " action=" + actionName(actionType);
    }

    static String actionName(class_1713 action) {
        return switch (action) {
            case field_7790 -> "PICKUP";
            case field_7794 -> "QUICK_MOVE";
            case field_7791 -> "SWAP";
            case field_7796 -> "CLONE";
            case field_7795 -> "THROW";
            case field_7789 -> "QUICK_CRAFT";
            case field_7793 -> "PICKUP_ALL";
        };
    }
}
