package cn.ralnofen.clion.utility.render;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1041;

/**
 * Fired after the game window's framebuffer changes size, so holders of their own framebuffers can resize them.
 */
public interface WindowResizeCallback {

    Event<WindowResizeCallback> EVENT = EventFactory.createArrayBacked(WindowResizeCallback.class, callbacks -> (handle, window) -> {
        for (WindowResizeCallback callback : callbacks) {
            callback.onResized(handle, window);
        }
    });

    void onResized(long handle, class_1041 window);
}
