// Stand-in for Minecraft's WorldRenderer (intermediary name): renders nothing; reload is a no-op.
package net.minecraft;

public class class_761 {
    /** reload: rebuilds the chunk meshes in the real game; nothing to rebuild here */
    public void method_3279() {
    }
}
