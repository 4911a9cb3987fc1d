package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventPostTick;
import cn.ralnofen.clion.events.impl.EventTick;
import cn.ralnofen.clion.manager.impl.ModuleManager;
import cn.ralnofen.clion.utility.math.FrameRateCounter;

import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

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

    @Inject(method = "method_1523", at = @At("HEAD"))
    private void onRender(boolean tick, CallbackInfo ci) {
        FrameRateCounter.INSTANCE.recordFrame();
    }

    /** While Shaders is on, the entities it shades are outlined, so the world renderer runs the outline effect it replaces. */
    @Inject(method = "method_27022", at = @At("RETURN"), cancellable = true)
    private void onHasOutline(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        if (ModuleManager.shaders != null && ModuleManager.shaders.isActive() && ModuleManager.shaders.shouldIgnoreEntity(entity)) {
            cir.setReturnValue(true);
        }
    }
}
