// Stand-in for Minecraft's Framebuffer (intermediary name): a size and an id; nothing is drawn into it.
package net.minecraft;

public abstract class class_276 {
    private static int nextId = 1;

    /** fbo */
    public int field_1476;
    /** textureWidth */
    public int field_1482;
    /** textureHeight */
    public int field_1481;

    public class_276(boolean useDepth) {
        this.field_1476 = nextId++;
    }

    /** resize */
    public void method_1234(int width, int height, boolean getError) {
        this.field_1482 = width;
        this.field_1481 = height;
    }

    /** beginWrite: the stand-in draws nothing, so there is nothing to bind */
    public void method_1235(boolean setViewport) {
    }
}
