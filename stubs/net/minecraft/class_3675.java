// Stand-in for Minecraft's InputUtil (intermediary name): keys by type and code; key state comes from the stand-in's key events.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_3675 {
    public static final class_306 field_16237 = class_307.field_1668.method_1447(-1);
    private static final Set<Integer> pressed = new HashSet<>();

    /** fromKeyCode */
    public static class_306 method_15985(int keyCode, int scanCode) {
        return keyCode == -1 ? class_307.field_1671.method_1447(scanCode) : class_307.field_1668.method_1447(keyCode);
    }

    /** fromTranslationKey: a key's translation key ("key.keyboard.<code>", "key.mouse.<n>", ...) back to the key; UNKNOWN_KEY otherwise */
    public static class_306 method_15981(String translationKey) {
        class_306 key = class_306.KEYS.get(translationKey);
        if (key == null && translationKey.startsWith("key.keyboard.")) {
            int code = standInNamedKeyCode(translationKey.substring("key.keyboard.".length()));
            if (code != -1) key = class_307.field_1668.method_1447(code);
        }
        return key == null ? field_16237 : key;
    }

    /** Minecraft's named keyboard keys ("r", "right.shift", "keypad.1", "left.win") as GLFW key codes; -1 if there is none. */
    private static int standInNamedKeyCode(String name) {
        String glfwName = name.toUpperCase().replace('.', '_').replace("KEYPAD_", "KP_").replace("_WIN", "_SUPER");
        try {
            return org.lwjgl.glfw.GLFW.class.getField("GLFW_KEY_" + glfwName).getInt(null);
        } catch (ReflectiveOperationException e) {
            return -1;
        }
    }

    /** isKeyPressed */
    public static boolean method_15987(long handle, int code) {
        return pressed.contains(code);
    }

    static void standInSetPressed(int code, boolean down) {
        if (down) pressed.add(code); else pressed.remove(code);
    }

    public static final class class_306 {
        static final Map<String, class_306> KEYS = new HashMap<>();
        private final String translationKey;
        private final class_307 type;
        private final int code;

        class_306(String translationKey, class_307 type, int code) {
            this.translationKey = translationKey;
            this.type = type;
            this.code = code;
            KEYS.put(translationKey, this);
        }

        public int method_1444() {
            return code;
        }

        @Override
        public String toString() {
            return translationKey;
        }
    }

    public enum class_307 {
        field_1668("key.keyboard"), field_1671("scancode"), field_1672("key.mouse");

        private final String name;
        private final Map<Integer, class_306> map = new HashMap<>();

        class_307(String name) {
            this.name = name;
        }

        /** createFromCode */
        public class_306 method_1447(int code) {
            // Translation keys here are numeric ("key.keyboard.87", "key.mouse.0"), whereas
            // Minecraft's named keys read like "key.keyboard.w" or "key.mouse.left".
            return map.computeIfAbsent(code, c -> new class_306(c == -1 ? "key.keyboard.unknown" : name + "." + c, this, c));
        }
    }
}
