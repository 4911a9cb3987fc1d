// Stand-in for Minecraft's Registries (intermediary name): the block registry, holding every block that Blocks (class_2246) declares.
package net.minecraft;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class class_7923 {
    /** BLOCK */
    public static final class_7922<class_2248> field_41175 = new class_7922<>();

    static {
        for (Field field : class_2246.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == class_2248.class) {
                try {
                    field_41175.standInAdd((class_2248) field.get(null));
                } catch (IllegalAccessException ignored) {
                    // public fields are always readable
                }
            }
        }
    }

    private class_7923() {
    }
}
