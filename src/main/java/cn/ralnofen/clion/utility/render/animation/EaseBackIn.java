/*
 * Ease-out with overshoot on the base Animation: the curve goes past 1 before settling, and
 * overshoot sets how far.
 */
package cn.ralnofen.clion.utility.render.animation;

public class EaseBackIn extends Animation {
    private final float overshoot;

    public EaseBackIn(int ms, double endPoint, float overshoot) {
        super(ms, endPoint);
        this.overshoot = overshoot;
    }

    public EaseBackIn(int ms, double endPoint, float overshoot, Direction direction) {
        super(ms, endPoint, direction);
        this.overshoot = overshoot;
    }

    @Override
    protected boolean isSmooth() {
        return true;
    }

    @Override
    protected double easeProgress(double progress) {
        progress /= duration;
        float s = overshoot + 1.0F;
        // At fraction 0 the value is 0 and at 1 it is 1; with overshoot 1.7 and fraction 0.8 it is
        // about 1.046, and Math.max keeps results from dropping below 0.
        return Math.max(0.0, 1.0 + s * Math.pow(progress - 1.0, 3.0) + overshoot * Math.pow(progress - 1.0, 2.0));
    }
}
