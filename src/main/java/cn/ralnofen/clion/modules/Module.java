package cn.ralnofen.clion.modules;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.manager.impl.CommandManager;
import cn.ralnofen.clion.modules.impl.client.Notifications;
import cn.ralnofen.clion.notification.Notification;
import cn.ralnofen.clion.setting.Setting;
import cn.ralnofen.clion.setting.impl.Bind;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1713;
import net.minecraft.class_2596;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

public abstract class Module {

    public static final class_310 mc = class_310.method_1551();

    private final String name;
    private final String description;
    private final Category category;
    private final Setting<Bind> bind = new Setting<>("", new Bind(-1, false, false));
    private List<Setting<?>> settings;
    private boolean enabled;
    private boolean visible = true;

    public Module(String name, String description, Category category) {
        this.name = name;
        this.description = description;
        this.category = category;
    }

    public Module(String name, Category category) {
        this(name, "", category);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public void onPreEnable() {
    }

    public void onUpdate() {
    }

    public void onPostUpdate() {
    }

    public void onRender() {
    }

    public void onRenderOverlay(class_332 context) {
    }

    public void onRenderGui(class_332 context) {
    }

    public void onWorldRender(class_4587 stack) {
    }

    public void onSettingsChanged() {
    }

    public String getSuffix() {
        return null;
    }

    public void enable() {
        if (enabled) return;
        onPreEnable();
        enabled = true;
        CLion.eventBus.subscribe(this);
        onEnable();
        announce(true);
    }

    public void disable() {
        if (!enabled) return;
        enabled = false;
        CLion.eventBus.unsubscribe(this);
        onDisable();
        announce(false);
    }

    public void toggle() {
        if (enabled) disable(); else enable();
    }

    private void announce(boolean on) {
        if (isPlayerUnavailable()) return;
        String state = on ? class_124.field_1060 + "enabled" : class_124.field_1061 + "disabled";
        Notifications notifications = CLion.moduleManager.getModule(Notifications.class);
        if (notifications != null && notifications.isEnabled()) {
            CLion.notificationManager.show(getLabel(), state, 2, Notification.Type.INFO);
        } else {
            Command.sendMessage(CommandManager.getChatPrefix() + " " + getLabel() + " " + state);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return enabled;
    }

    public boolean isInactive() {
        return !enabled;
    }

    /** Shown in the module list: enabled and not hidden with the draw command. */
    public boolean isVisible() {
        return enabled && visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Category getCategory() {
        return category;
    }

    public Bind getBind() {
        return bind.getValue();
    }

    public void setBind(Bind bind) {
        this.bind.setValue(bind);
    }

    /** Every setting field of this module, its own and its superclasses', static ones too, in declaration order. */
    public List<Setting<?>> getSettings() {
        if (settings == null) {
            List<Class<?>> hierarchy = new ArrayList<>();
            for (Class<?> c = getClass(); c != Object.class; c = c.getSuperclass()) hierarchy.add(0, c);
            List<Setting<?>> found = new ArrayList<>();
            for (Class<?> c : hierarchy) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Setting.class.isAssignableFrom(field.getType())) continue;
                    try {
                        field.setAccessible(true);
                        Setting<?> setting = (Setting<?>) field.get(Modifier.isStatic(field.getModifiers()) ? null : this);
                        if (setting != null && !found.contains(setting)) {
                            found.add(setting);
                            setting.setModule(this);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            settings = found;
        }
        return settings;
    }

    public Setting<?> getSetting(String name) {
        for (Setting<?> setting : getSettings()) {
            if (setting.getName().equalsIgnoreCase(name)) return setting;
        }
        return null;
    }

    public static boolean isPlayerUnavailable() {
        return mc.field_1724 == null || mc.field_1687 == null;
    }

    public static boolean shouldSkip() {
        return isPlayerUnavailable();
    }

    public boolean nullCheck() {
        return isPlayerUnavailable();
    }

    public boolean isInvalid() {
        return isPlayerUnavailable();
    }

    public boolean isPaused() {
        return mc.method_1493();
    }

    public void sendPacket(class_2596<?> packet) {
        if (mc.method_1562() != null) mc.method_1562().method_2883(packet);
    }

    public void sendMessage(String message) {
        Command.sendPrefixedMessage(message);
    }

    public void printToggleMessage(String message) {
        Command.sendMessage(CommandManager.getChatPrefix() + " " + getLabel() + " " + message);
    }

    public void clickSlot(int id) {
        mc.field_1761.method_2906(mc.field_1724.field_7512.field_7763, id, 0, class_1713.field_7790, mc.field_1724);
    }

    public enum Category {
        COMBAT, MOVEMENT, MISC, CLIENT, RENDER, PLAYER, HUD;

        public String getName() {
            return name().charAt(0) + name().substring(1).toLowerCase();
        }
    }
}
