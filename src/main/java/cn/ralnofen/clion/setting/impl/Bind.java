package cn.ralnofen.clion.setting.impl;

import org.lwjgl.glfw.GLFW;

/** A key or mouse button bound to a module; -1 is unbound. A hold bind keeps the module on only while held. */
public class Bind {

    private final int key;
    private final boolean mouse;
    private final boolean hold;

    public Bind(int key, boolean mouse, boolean hold) {
        this.key = key;
        this.mouse = mouse;
        this.hold = hold;
    }

    public int getKey() {
        return key;
    }

    public boolean isMouse() {
        return mouse;
    }

    public boolean isHold() {
        return hold;
    }

    public String getKeyName() {
        if (key == -1) return "None";
        if (mouse) return "M" + key;
        for (java.lang.reflect.Field field : GLFW.class.getFields()) {
            try {
                if (field.getName().startsWith("GLFW_KEY_") && field.getType() == int.class && field.getInt(null) == key) {
                    return field.getName().substring("GLFW_KEY_".length());
                }
            } catch (IllegalAccessException ignored) {
                // public constants are always readable
            }
        }
        return String.valueOf(key);
    }
}
