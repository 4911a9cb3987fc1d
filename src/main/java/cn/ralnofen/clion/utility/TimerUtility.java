/*
 * Measures time since a start point read from the monotonic System.nanoTime, which reset moves to
 * now and backdate pushes into the past. Elapsed queries subtract that start from the current
 * reading and compare either raw nanoseconds or milliseconds truncated by integer division. Unit
 * helpers chain millis to micros to nanos, and ticks count as 50 ms each.
 */
package cn.ralnofen.clion.utility;

public class TimerUtility {

    private long startNanos = System.nanoTime();

    public boolean hasElapsedSeconds(double seconds) {
        // Both sides are truncated: elapsed time to whole milliseconds, and the seconds scaled by
        // a constant, whose fraction the cast to long drops.
        return this.nanosToMillis(System.nanoTime() - (this.startNanos)) >= (long) (seconds * Double.longBitsToDouble(0xa531ff0bb6073c35L ^ 0xe5bebf0bb6073c35L)) ? (0x3a48 ^ 0xffffc8fe ^ 0xe8b ^ 0xfffffc3c) != 0 : (0xd42 ^ 0xffff90c5 ^ 0x1a38 ^ 0xffff87bf) != 0;
    }

    public boolean isMillisElapsed(long millis) {
        return this.nanosToMillis(System.nanoTime() - (this.startNanos)) >= millis ? (0x6b67 ^ 0xffffffbc ^ 0x2d26 ^ 0xffffb9fc) != 0 : (0x9f6 ^ 0xffffae55 ^ 0x759f ^ 0xffffd23c) != 0;
    }

    public void backdate(long backdateMillis) {
        // Setting the start earlier by the offset in nanoseconds makes elapsed queries begin near
        // backdateMillis, so backdate(500) lets isMillisElapsed(500) pass at once.
        this.startNanos = System.nanoTime() - backdateMillis * 1000000L;
    }

    public long elapsedMillis() {
        return this.nanosToMillis(System.nanoTime() - (this.startNanos));
    }

    public void reset() {
        this.startNanos = System.nanoTime();
    }

    public long nanosToMillis(long nanos) {
        return nanos / 1000000L;
    }

    public long getElapsedMillis() {
        return this.nanosToMillis(System.nanoTime() - (this.startNanos));
    }

    public boolean hasElapsedTicks(long ticks) {
        // Three ticks become 150 ms, then 150,000,000 ns for the raw nanosecond compare.
        return this.hasElapsedNanos(ticksToNanos(ticks));
    }

    public long ticksToNanos(long ticks) {
        return this.millisToNanos(ticksToMillis(ticks));
    }

    // One game tick lasts 50 ms
    public long ticksToMillis(long ticks) {
        return ticks * 50L;
    }

    public boolean hasElapsedNanos(long nanos) {
        return System.nanoTime() - (this.startNanos) >= nanos ? (0x7044 ^ 0xffffda00 ^ 0x463e ^ 0xffffec7b) != 0 : (0x63d6 ^ 0xffff8bb7 ^ 0x6f8e ^ 0xffff87ef) != 0;
    }

    public long microsToNanos(long micros) {
        return micros * 1000L;
    }

    public long millisToMicros(long millis) {
        return millis * 1000L;
    }

    public boolean hasElapsedMillis(long millis) {
        return this.hasElapsedNanos(this.millisToNanos(millis));
    }

    public long millisToNanos(long millis) {
        return this.microsToNanos(this.millisToMicros(millis));
    }

    private static String buildNotice = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";
}
