// Stand-in for Minecraft's Keyboard (intermediary name): a key event goes to the open screen, or to the key bindings.
package net.minecraft;

public class class_309 {
    private final class_310 client;

    public class_309(class_310 client) {
        this.client = client;
    }

    /** onKey */
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        class_437 screen = client.field_1755;
        if (screen != null) {
            if (action == 1) {
                screen.method_25404(key, scancode, modifiers);
            } else if (action == 0) {
                screen.method_16803(key, scancode, modifiers);
            }
            return;
        }
        class_304.standInKey(class_3675.method_15985(key, scancode), action != 0, action == 1);
    }
}
