package cn.ralnofen.clion.notification;

import cn.ralnofen.clion.modules.Module;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_332;

/** Holds the live notifications and draws them stacked at the bottom right, the newest lowest. */
public class NotificationManager {

    private final List<Notification> notifications = new CopyOnWriteArrayList<>();

    public void show(String title, String text, int seconds, Notification.Type type) {
        notifications.add(new Notification(title, text, seconds, type));
    }

    public void onRender2D(class_332 context) {
        notifications.removeIf(Notification::isExpired);
        int screenWidth = Module.mc.method_22683().method_4486();
        int screenHeight = Module.mc.method_22683().method_4502();
        int lineHeight = Module.mc.field_1772.field_2000 + 1;
        List<Notification> live = new ArrayList<>(notifications);
        int y = screenHeight - 4;
        for (int i = live.size() - 1; i >= 0; i--) {
            Notification notification = live.get(i);
            int width = Math.max(Module.mc.field_1772.method_1727(notification.getTitle()), Module.mc.field_1772.method_1727(notification.getText()));
            int x = screenWidth - width - 4;
            y -= lineHeight * 2;
            context.method_25303(Module.mc.field_1772, notification.getTitle(), x, y, getColor(notification.getType()));
            context.method_25303(Module.mc.field_1772, notification.getText(), x, y + lineHeight, 0xFFFFFFFF);
            y -= 4;
        }
    }

    private static int getColor(Notification.Type type) {
        switch (type) {
            case SUCCESS:
                return 0xFF55FF55;
            case WARNING:
                return 0xFFFFFF55;
            case ERROR:
                return 0xFFFF5555;
            default:
                return 0xFF55FFFF;
        }
    }
}
