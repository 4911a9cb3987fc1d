package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;

import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class MixinInGameHud {

    @Inject(method = "method_1753", at = @At("RETURN"))
    private void onRender(class_332 context, float tickDelta, CallbackInfo ci) {
        CLion.manager.onRender2D(context);
    }
}
