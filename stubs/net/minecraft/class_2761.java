// Stand-in for Minecraft's WorldTimeUpdateS2CPacket (intermediary name): the server sends the world time once a second (every 20 ticks).
package net.minecraft;

public class class_2761 implements class_2596<class_2547> {
    private final long field_12621;
    private final long field_12620;

    public class_2761(long time, long timeOfDay, boolean doDaylightCycle) {
        this.field_12621 = time;
        long t = timeOfDay;
        if (!doDaylightCycle) {
            t = -t;
            if (t == 0L) t = -1L;
        }
        this.field_12620 = t;
    }
}
