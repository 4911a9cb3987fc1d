// Stand-in for Minecraft's CloseHandledScreenC2SPacket (intermediary name): the client closed a screen with slots.
package net.minecraft;

public class class_2815 implements class_2596<class_2547> {
    private final int field_12827;

    public class_2815(int syncId) {
        this.field_12827 = syncId;
    }

    @Override
    public String toString() {
        return "CloseHandledScreenC2SPacket syncId=" + field_12827;
    }
}
