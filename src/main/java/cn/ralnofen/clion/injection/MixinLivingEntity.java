package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventTravel;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class MixinLivingEntity {

    /** The local player's travel: pre true marks the event before it, false the one after. */
    @Inject(method = "method_6091", at = @At("HEAD"), cancellable = true)
    private void onTravel(class_243 movementInput, CallbackInfo ci) {
        if ((Object) this != class_310.method_1551().field_1724) return;
        if (CLion.eventBus.post(new EventTravel(movementInput, true)).isCancelled()) ci.cancel();
    }

    @Inject(method = "method_6091", at = @At("RETURN"))
    private void onTravelReturn(class_243 movementInput, CallbackInfo ci) {
        if ((Object) this != class_310.method_1551().field_1724) return;
        CLion.eventBus.post(new EventTravel(movementInput, false));
    }
}
