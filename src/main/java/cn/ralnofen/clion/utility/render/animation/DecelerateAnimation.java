/*
 * Quadratic ease-out on the base Animation, which supplies timing and direction.
 */
package cn.ralnofen.clion.utility.render.animation;

public class DecelerateAnimation extends Animation {
    public DecelerateAnimation(int ms, double endPoint) {
        super(ms, endPoint);
    }

    public DecelerateAnimation(int ms, double endPoint, Direction direction) {
        super(ms, endPoint, direction);
    }

    @Override
    protected double easeProgress(double progress) {
        // Example: half of duration gives 1 - 0.25 = 0.75.
        progress /= duration;
        return 1.0 - (progress - 1.0) * (progress - 1.0);
    }
}
