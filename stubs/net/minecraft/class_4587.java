// Stand-in for Minecraft's MatrixStack (intermediary name): a stack of transforms; the mod's shapes are moved by the top one.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    /** peek: the top transform */
    public class_4665 method_23760() {
        return new class_4665(stack.peek());
    }

    /** push */
    public void method_22903() {
        stack.push(new Matrix4f(stack.peek()));
    }

    /** pop */
    public void method_22909() {
        stack.pop();
    }

    /** translate */
    public void method_46416(float x, float y, float z) {
        stack.peek().translate(x, y, z);
    }

    /** multiply: rotates the top transform */
    public void method_22907(org.joml.Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    /** where the top transform puts the origin */
    public org.joml.Vector3f standInTranslation() {
        return stack.peek().getTranslation(new org.joml.Vector3f());
    }

    /** scale */
    public void method_22905(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    /** Entry: the position matrix (no normal matrix: nothing is lit) */
    public static final class class_4665 {
        /** positionMatrix */
        private final Matrix4f field_21327;

        class_4665(Matrix4f positionMatrix) {
            this.field_21327 = positionMatrix;
        }

        /** getPositionMatrix */
        public Matrix4f method_23761() {
            return field_21327;
        }
    }
}
