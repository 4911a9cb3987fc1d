// Stand-in for Minecraft's CampfireSmokeParticle (intermediary name).
package net.minecraft;

/**
 * Takes no velocity or signal flag, unlike Minecraft's constructor.
 */
public class class_3937 extends class_703 {
    public class_3937(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public String toString() {
        return "CampfireSmokeParticle " + field_3874 + " " + field_3854 + " " + field_3871;
    }
}
