// Stand-in for Minecraft's RenderTickCounter (intermediary name): turns the time between frames into client ticks.
package net.minecraft;

public class class_317 {
    /** tickDelta: the part of a tick left over after the whole ones */
    public float field_1970;
    /** lastFrameDuration: the last frame's length in ticks */
    public float field_1969;
    /** prevTimeMillis */
    private long field_1971;
    /** tickTime: milliseconds per tick */
    private final float field_1968;

    public class_317(float tps, long timeMillis) {
        this.field_1968 = 1000.0f / tps;
        this.field_1971 = timeMillis;
    }

    /** beginRenderTick: the whole ticks that have passed by this time */
    public int method_1658(long timeMillis) {
        field_1969 = (float) (timeMillis - field_1971) / field_1968;
        field_1971 = timeMillis;
        field_1970 += field_1969;
        int ticks = (int) field_1970;
        field_1970 -= ticks;
        return ticks;
    }
}
