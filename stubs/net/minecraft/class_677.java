// Stand-in for Minecraft's FireworksSparkParticle (intermediary name): the firework explosion's flash and sparks.
package net.minecraft;

public class class_677 {
    /** FireworksSparkParticle.Flash */
    public static class class_678 extends class_703 {
        public class_678(class_638 world, double x, double y, double z) {
            super(world, x, y, z);
        }

        @Override
        public String toString() {
            // Real Particle.toString adds color and age in another format; this prints name and
            // position.
            return "FireworksSparkParticle.Flash " + field_3874 + " " + field_3854 + " " + field_3871;
        }
    }

    /** FireworksSparkParticle.FireworkParticle: a spark */
    public static class class_681 extends class_703 {
        public class_681(class_638 world, double x, double y, double z) {
            super(world, x, y, z);
        }

        @Override
        public String toString() {
            return "FireworksSparkParticle.FireworkParticle " + field_3874 + " " + field_3854 + " " + field_3871;
        }
    }
}
