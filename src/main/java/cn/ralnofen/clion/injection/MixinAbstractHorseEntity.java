package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.impl.player.EntityControl;

import net.minecraft.class_1496;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1496.class)
public abstract class MixinAbstractHorseEntity {

    /** While EntityControl is on, every horse counts as saddled, so its rider steers it. */
    @Inject(method = "method_6725", at = @At("HEAD"), cancellable = true)
    private void onIsSaddled(CallbackInfoReturnable<Boolean> cir) {
        EntityControl entityControl = CLion.moduleManager.getModule(EntityControl.class);
        if (entityControl != null && entityControl.isEnabled()) cir.setReturnValue(true);
    }
}
