// Stand-in for Minecraft's VertexConsumer (intermediary name): what takes vertices, one call per element.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {
    /** vertex: the position, moved by the matrix */
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);

    /** color */
    class_4588 method_1336(int red, int green, int blue, int alpha);

    /** next: the vertex is done */
    void method_1344();
}
