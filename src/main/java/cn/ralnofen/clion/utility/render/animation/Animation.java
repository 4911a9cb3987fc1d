/*
 * Produces a time-driven animation value from a shared timer: elapsed milliseconds since reset are
 * passed through easeProgress and scaled by factor. Forwards playback returns factor once duration
 * has elapsed, and backwards playback runs the curve from the end. setDirection backdates the
 * timer so a direction change carries on from the current progress instead of restarting.
 * Subclasses supply the curve by overriding easeProgress and may override isSmooth.
 */
package cn.ralnofen.clion.utility.render.animation;

import cn.ralnofen.clion.utility.TimerUtility;

public class Animation {
    public TimerUtility timer = new TimerUtility();
    /**
     * Length in milliseconds, compared against the timer's elapsed time by isFinished.
     */
    protected int duration;
    protected double factor;
    protected Direction direction;

    public Animation(int duration, double factor) {
        this.duration = duration;
        this.factor = factor;
        this.direction = Direction.FORWARDS;
    }

    public Animation(int duration, double factor, Direction direction) {
        this.duration = duration;
        this.factor = factor;
        this.direction = direction;
    }

    public boolean isCurrentDirection(Direction direction) {
        // Only an animation that has finished in the given direction takes the first branch; a
        // running animation always takes the second, whatever its direction.
        return this.isFinished() && this.direction.equals(direction)
                ? (24647 ^ 7518 ^ 53110 ^ 49571) != 0 : (37528 ^ 65497 ^ 93 ^ 27932) != 0;
    }

    public void reset() {
        this.timer.reset();
    }

    public boolean isFinished() {
        return this.timer.isMillisElapsed(this.duration);
    }

    public Direction getDirection() {
        return this.direction;
    }

    public void setDirection(Direction direction) {
        if (this.direction != direction) {
            this.direction = direction;
            // Shift the timer so the new direction continues from the current progress
            this.timer.backdate(this.duration - Math.min(this.duration, this.timer.elapsedMillis()));
        }
    }

    protected boolean isSmooth() {
        return (1358 ^ 53859 ^ 42018 ^ 29487) != 0;
    }

    public double getAnimationValue() {
        if (this.direction == Direction.FORWARDS) {
            if (this.isFinished()) {
                return this.factor;
            }
            return this.easeProgress(this.timer.elapsedMillis()) * this.factor;
        }
        if (this.isFinished()) {
            return Double.longBitsToDouble(-3887699132098393216L ^ -3887699132098393216L);
        }
        if (this.isSmooth()) {
            // Feeds the remaining time, clamped to [0, duration], into the curve; for example,
            // duration 300 with 100 ms elapsed gives progress 200.
            double progress = Math.min(this.duration, Math.max(0L, this.duration - this.timer.elapsedMillis()));
            return this.easeProgress(progress) * this.factor;
        }
        return (Double.longBitsToDouble(4607182419105437304L ^ 305419896L)
                - this.easeProgress(this.timer.elapsedMillis())) * this.factor;
    }

    protected double easeProgress(double progress) {
        // The base curve ignores progress and returns a fixed value, so subclasses must override
        // it to get real easing.
        return Double.longBitsToDouble(4706813474346591796L ^ 4706813474346591796L);
    }
}
