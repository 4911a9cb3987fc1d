// Stand-in for Minecraft's Mouse (intermediary name): the pointer in window pixels; buttons and scrolls go to the open screen.
package net.minecraft;

public class class_312 {
    private final class_310 client;
    public double field_1795;
    public double field_1794;

    public class_312(class_310 client) {
        this.client = client;
    }

    private double lookX;
    private double lookY;

    /**
     * updateMouse: with no screen open the pointer is locked to the game, and its movement since the last frame
     * turns the player (at the default sensitivity, one unit a pixel)
     */
    public void method_1606() {
        double dx = field_1795 - lookX;
        double dy = field_1794 - lookY;
        lookX = field_1795;
        lookY = field_1794;
        if (client.field_1755 == null && client.field_1724 != null && (dx != 0.0 || dy != 0.0)) {
            client.field_1724.method_5872(dx, dy);
        }
    }

    public double method_1603() {
        return field_1795;
    }

    public double method_1604() {
        return field_1794;
    }

    private double scaledX() {
        class_1041 w = client.method_22683();
        return field_1795 * w.method_4486() / w.method_4480();
    }

    private double scaledY() {
        class_1041 w = client.method_22683();
        return field_1794 * w.method_4502() / w.method_4507();
    }

    /** onMouseButton */
    public void method_1601(long window, int button, int action, int mods) {
        class_437 screen = client.field_1755;
        if (screen != null) {
            if (action == 1) {
                screen.method_25402(scaledX(), scaledY(), button);
            } else {
                screen.method_25406(scaledX(), scaledY(), button);
            }
            return;
        }
        class_304.standInKey(class_3675.class_307.field_1672.method_1447(button), action != 0, action == 1);
    }

    /** onMouseScroll */
    public void method_1598(long window, double horizontal, double vertical) {
        class_437 screen = client.field_1755;
        if (screen != null) {
            screen.method_25401(scaledX(), scaledY(), vertical);
        }
    }
}
