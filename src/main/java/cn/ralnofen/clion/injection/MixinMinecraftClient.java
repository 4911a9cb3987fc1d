package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventPostTick;
import cn.ralnofen.clion.events.impl.EventTick;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public abstract class MixinMinecraftClient {

    @Inject(method = "method_1574", at = @At("HEAD"))
    private void onTickHead(CallbackInfo ci) {
        CLion.eventBus.post(new EventTick());
    }

    @Inject(method = "method_1574", at = @At("RETURN"))
    private void onTickReturn(CallbackInfo ci) {
        CLion.eventBus.post(new EventPostTick());
    }
}
