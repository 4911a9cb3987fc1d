// Stand-in for Minecraft's Particle (intermediary name): a particle at a position; the stand-in names it by its yarn class name.
package net.minecraft;

public abstract class class_703 {
    /** x, y, z */
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + field_3874 + " " + field_3854 + " " + field_3871;
    }
}
