/*
 * Estimates frames per second through a shared singleton: recordFrame stores one wall-clock
 * timestamp per frame, and getFrameRate drops entries more than 1000 ms old, then returns how many
 * remain.
 */
package cn.ralnofen.clion.utility.math;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the frame rate
 */
public class FrameRateCounter {

    public static final FrameRateCounter INSTANCE = new FrameRateCounter();

    final List<Long> frameTimes = new ArrayList<>();

    public void recordFrame() {
        long now = System.currentTimeMillis();
        frameTimes.add(now);
    }

    public int getFrameRate() {
        // Pruning happens only here, so the list keeps growing between queries.
        frameTimes.removeIf(timestamp -> timestamp + 1000 < System.currentTimeMillis());
        return frameTimes.size();
    }

    private static String NobleSix_is_invincible = "CLion\u934f\ue100\u7d11\u5a34\u5b2d\u762f\u9417\u581f\u6e70_\u6d93\u5d84\u552c\u741b\u3126\u6e36\u7f01\u581f\u579a\u93cb\u6dffSampleDev_\u9417\u581f\u6f48\u93b5?\u93c8?2020-2023_\u6dc7\u6fc8\u6680\u93b5?\u93c8\u590b\u6f48\u9352?";
}
