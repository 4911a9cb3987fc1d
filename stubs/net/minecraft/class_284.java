// Stand-in for Minecraft's GlUniform (intermediary name): keeps the last values set on it; uploads nothing.
package net.minecraft;

import java.util.Arrays;

public class class_284 {
    private final String name;
    private float[] values = new float[0];

    public class_284(String name) {
        this.name = name;
    }

    /** set(float) */
    public void method_1251(float value) {
        values = new float[]{value};
    }

    /** set(float, float) */
    public void method_1255(float value1, float value2) {
        values = new float[]{value1, value2};
    }

    /** set(int) */
    public void method_35649(int value) {
        values = new float[]{value};
    }

    /** set(float, float, float) */
    public void method_1249(float value1, float value2, float value3) {
        values = new float[]{value1, value2, value3};
    }

    /** set(float, float, float, float) */
    public void method_35657(float value1, float value2, float value3, float value4) {
        values = new float[]{value1, value2, value3, value4};
    }

    @Override
    public String toString() {
        return name + "=" + Arrays.toString(values);
    }
}
