// Stand-in for Minecraft's StatusEffectInstance (intermediary name): an effect kind with its duration and amplifier.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;
    private final boolean showIcon;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    /** getEffectType */
    public class_1291 method_5579() {
        return type;
    }

    /** getAmplifier */
    public int method_5578() {
        return amplifier;
    }

    /** counts the duration down one tick; false once it has run out */
    boolean standInTick() {
        return --duration > 0;
    }

    @Override
    public String toString() {
        return type + " x" + (amplifier + 1) + " " + duration + "t";
    }
}
