// Stand-in for Minecraft's KeyBinding (intermediary name): a bound key, held state and presses not yet consumed.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks each binding's held state and its presses not yet consumed; the category argument is
 * ignored, whereas Minecraft's KeyBinding records it in its category set.
 */
public class class_304 {
    private static final Map<class_3675.class_306, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private final String translationKey;
    private final class_3675.class_306 defaultKey;
    private class_3675.class_306 boundKey;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this(translationKey, class_3675.class_307.field_1668, code, category);
    }

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.defaultKey = type.method_1447(code);
        this.boundKey = defaultKey;
        KEY_TO_BINDINGS.put(boundKey, this);
    }

    /** onKeyPressed */
    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) binding.timesPressed++;
    }

    /** setKeyPressed */
    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) binding.method_23481(pressed);
    }

    static void standInKey(class_3675.class_306 key, boolean down, boolean press) {
        class_3675.standInSetPressed(key.method_1444(), down);
        method_1416(key, down);
        if (press) method_1420(key);
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    /** wasPressed */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public class_3675.class_306 method_1429() {
        return defaultKey;
    }
}
