// Stand-in for Minecraft's ParticleEffect (intermediary name): the kind and parameters of a particle the server asks for.
package net.minecraft;

public interface class_2394 {
}
