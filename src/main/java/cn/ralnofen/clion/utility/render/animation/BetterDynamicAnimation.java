/*
 * Animates a double toward a target over a fixed number of ticks with a circular ease-out. tick()
 * advances the counter, setTarget() restarts it from the old target, and getCurrentValue() blends
 * the last two tick counts by a frame fraction for smooth rendering.
 */
package cn.ralnofen.clion.utility.render.animation;

import cn.ralnofen.clion.modules.Module;

import net.minecraft.class_3532;

public class BetterDynamicAnimation {

    private final int duration;
    private double start;
    private double target;
    private int prevTicks;
    private int ticks;

    public BetterDynamicAnimation(int duration) {
        this.duration = duration;
    }

    public BetterDynamicAnimation() {
        this(5);
    }

    public void tick() {
        prevTicks = ticks;
        // The counter grows by one per tick and is held within 0..duration, so the animation rests
        // at its target once finished.
        ticks = class_3532.method_15340(ticks + 1, 0, duration);
    }

    // Circular ease-out: sqrt(1 - (x - 1)^2)
    public static double circularEase(double x) {
        return Math.sqrt(1.0 - Math.pow(x - 1.0, 2.0));
    }

    public void setTarget(double newTarget) {
        if (newTarget != target) {
            prevTicks = 0;
            ticks = 0;
            // The new run starts from the previous target, not from the value currently shown.
            start = target;
            target = newTarget;
        }
    }

    public double getCurrentValue() {
        final float partialTicks = Module.mc.method_1488();
        final double delta = target - start;
        // Example: duration 5, prevTicks 2, ticks 3, fraction 0.5 gives x = 0.5 and sqrt(0.75) ≈
        // 0.866, so start 0 and target 10 yield about 8.66.
        final double eased = circularEase((double) (prevTicks + (ticks - prevTicks) * partialTicks) / duration);

        return start + delta * eased;
    }
}
