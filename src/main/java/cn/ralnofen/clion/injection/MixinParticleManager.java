package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.ParticleEvent;

import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_702.class)
public abstract class MixinParticleManager {

    @Inject(method = "method_3058", at = @At("HEAD"), cancellable = true)
    private void onAddParticle(class_703 particle, CallbackInfo ci) {
        if (CLion.eventBus.post(new ParticleEvent.AddParticle(particle)).isCancelled()) ci.cancel();
    }
}
