package cn.ralnofen.clion.manager;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventKeyPress;
import cn.ralnofen.clion.events.impl.EventKeyRelease;
import cn.ralnofen.clion.events.impl.EventMouse;
import cn.ralnofen.clion.events.impl.EventPostTick;
import cn.ralnofen.clion.events.impl.EventTick;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.impl.Bind;
import cn.ralnofen.clion.utility.Macro;

import java.util.ArrayList;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

/** Drives the modules: their tick and frame hooks, their bind keys, and the macros' keys. */
public class Manager {

    private static Iterable<Module> enabledModules() {
        ArrayList<Module> enabled = new ArrayList<>();
        for (Module module : CLion.moduleManager.modules) {
            if (module.isEnabled()) enabled.add(module);
        }
        return enabled;
    }

    @EventHandler
    public void onTick(EventTick event) {
        if (Module.isPlayerUnavailable()) return;
        for (Module module : enabledModules()) module.onUpdate();
    }

    @EventHandler
    public void onPostTick(EventPostTick event) {
        if (Module.isPlayerUnavailable()) return;
        for (Module module : enabledModules()) module.onPostUpdate();
    }

    @EventHandler
    public void onKeyPress(EventKeyPress event) {
        if (Module.mc.field_1755 != null) return;
        onBindPressed(event.getKeyCode(), false);
        for (Macro macro : new ArrayList<>(CLion.macroManager.getMacros())) {
            if (macro.getKey() == event.getKeyCode()) macro.apply();
        }
    }

    @EventHandler
    public void onKeyRelease(EventKeyRelease event) {
        onBindReleased(event.getKeyCode(), false);
    }

    @EventHandler
    public void onMouse(EventMouse event) {
        if (event.getAction() == GLFW.GLFW_PRESS) {
            if (Module.mc.field_1755 == null) onBindPressed(event.getButton(), true);
        } else if (event.getAction() == GLFW.GLFW_RELEASE) {
            onBindReleased(event.getButton(), true);
        }
    }

    private void onBindPressed(int key, boolean mouse) {
        if (key == -1) return;
        for (Module module : new ArrayList<>(CLion.moduleManager.modules)) {
            Bind bind = module.getBind();
            if (bind.getKey() != key || bind.isMouse() != mouse) continue;
            if (bind.isHold()) module.enable(); else module.toggle();
        }
    }

    private void onBindReleased(int key, boolean mouse) {
        if (key == -1) return;
        for (Module module : new ArrayList<>(CLion.moduleManager.modules)) {
            Bind bind = module.getBind();
            if (bind.getKey() == key && bind.isMouse() == mouse && bind.isHold()) module.disable();
        }
    }

    /** The HUD pass of a frame: the enabled modules' frame hooks, then the notifications. */
    public void onRender2D(class_332 context) {
        if (Module.isPlayerUnavailable()) return;
        for (Module module : enabledModules()) module.onRender();
        for (Module module : enabledModules()) module.onRenderGui(context);
        for (Module module : enabledModules()) module.onRenderOverlay(context);
        CLion.notificationManager.onRender2D(context);
    }

    /** The world pass of a frame. */
    public void onWorldRender(class_4587 stack) {
        if (Module.isPlayerUnavailable()) return;
        for (Module module : enabledModules()) module.onWorldRender(stack);
    }
}
