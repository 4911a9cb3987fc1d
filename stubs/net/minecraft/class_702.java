// Stand-in for Minecraft's ParticleManager (intermediary name): each particle added is printed ([particle] <Kind> x y z) and kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
    private final List<class_703> particles = new ArrayList<>();

    /** addParticle */
    public void method_3058(class_703 particle) {
        particles.add(particle);
        System.out.println("[particle] " + particle);
    }
}
