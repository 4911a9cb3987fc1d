// Stand-in for Minecraft's SimpleFramebuffer (intermediary name): a framebuffer made at a given size.
package net.minecraft;

public class class_6367 extends class_276 {
    public class_6367(int width, int height, boolean useDepth, boolean getError) {
        super(useDepth);
        method_1234(width, height, getError);
    }
}
