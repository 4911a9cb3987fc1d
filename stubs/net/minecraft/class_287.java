// Stand-in for Minecraft's BufferBuilder (intermediary name): keeps the vertices put into it (position and colour); uploads nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public class class_287 implements class_4588 {
    private final List<StandInVertex> vertices = new ArrayList<>();
    private StandInVertex current;
    /** drawMode */
    private class_293.class_5596 field_1567;

    /** begin */
    public void method_1328(class_293.class_5596 drawMode, class_293 format) {
        if (field_1567 != null) {
            throw new IllegalStateException("Already building!");
        }
        field_1567 = drawMode;
        vertices.clear();
    }

    @Override
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector4f position = matrix.transform(new Vector4f(x, y, z, 1.0F));
        current = new StandInVertex(position.x, position.y, position.z, null);
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        current = new StandInVertex(current.x(), current.y(), current.z(), (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255);
        return this;
    }

    @Override
    public void method_1344() {
        vertices.add(current);
    }

    /** end: the vertices built since begin */
    public class_7433 method_1326() {
        if (field_1567 == null) {
            throw new IllegalStateException("Not building!");
        }
        class_7433 built = new class_7433(field_1567, List.copyOf(vertices));
        field_1567 = null;
        return built;
    }

    /** a vertex put in: its position and its ARGB colour, null for none */
    public record StandInVertex(float x, float y, float z, Integer color) {
    }

    /** BuiltBuffer: a draw mode and the vertices */
    public record class_7433(class_293.class_5596 drawMode, List<StandInVertex> vertices) {
    }
}
