// Stand-in for Minecraft's ExplosionLargeParticle (intermediary name).
package net.minecraft;

public class class_691 extends class_703 {
    public class_691(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public String toString() {
        // Real Particle.toString also prints color and age.
        return "ExplosionLargeParticle " + field_3874 + " " + field_3854 + " " + field_3871;
    }
}
