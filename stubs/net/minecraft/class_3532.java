// Stand-in for Minecraft's MathHelper (intermediary name): the few math helpers the mod calls.
package net.minecraft;

public class class_3532 {
    private class_3532() {
    }

    /** sin */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    /** cos */
    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt */
    public static float method_15355(float value) {
        return (float) Math.sqrt(value);
    }

    /** clamp */
    public static int method_15340(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
