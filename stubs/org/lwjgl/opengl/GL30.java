// Stand-in for LWJGL's OpenGL 3.0 binding: there is no GL device here, so the calls the mod makes draw nothing (the real
// binding aborts the JVM without a GL context).
package org.lwjgl.opengl;

public class GL30 {
    public static final int GL_COLOR_BUFFER_BIT = 0x4000;
    public static final int GL_LINEAR = 0x2601;
    public static final int GL_READ_FRAMEBUFFER = 0x8CA8;

    /** binds a framebuffer for reading or drawing: there is none to bind */
    public static void glBindFramebuffer(int target, int framebuffer) {
    }

    /** copies a rectangle of the read framebuffer into the draw framebuffer: there are no pixels to copy */
    public static void glBlitFramebuffer(int srcX0, int srcY0, int srcX1, int srcY1, int dstX0, int dstY0, int dstX1, int dstY1, int mask, int filter) {
    }
}
