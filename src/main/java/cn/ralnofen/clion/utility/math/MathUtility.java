package cn.ralnofen.clion.utility.math;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Small number helpers
 */
public final class MathUtility {

    private MathUtility() {
    }

    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /**
     * A random float between the two bounds, which may be given in either order
     */
    public static float randomFloat(float from, float to) {
        return from + (to - from) * ThreadLocalRandom.current().nextFloat();
    }

    /**
     * Rounds to two decimal places
     */
    public static float roundFloat(float value) {
        return Math.round(value * 100.0f) / 100.0f;
    }
}
