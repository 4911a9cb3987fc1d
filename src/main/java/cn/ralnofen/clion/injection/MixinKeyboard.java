package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventKeyPress;
import cn.ralnofen.clion.events.impl.EventKeyRelease;

import net.minecraft.class_309;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public abstract class MixinKeyboard {

    @Inject(method = "method_1466", at = @At("HEAD"))
    private void onKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        if (key == GLFW.GLFW_KEY_UNKNOWN) return;
        if (action == GLFW.GLFW_PRESS) {
            CLion.eventBus.post(new EventKeyPress(key, modifiers));
        } else if (action == GLFW.GLFW_RELEASE) {
            CLion.eventBus.post(new EventKeyRelease(key, modifiers));
        }
    }
}
