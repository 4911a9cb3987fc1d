package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.impl.client.OptifineCapes;
import cn.ralnofen.clion.utility.OFCapesUtility;

import net.minecraft.class_2960;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public abstract class MixinAbstractClientPlayerEntity {

    @Unique
    private boolean capeRequested;

    @Unique
    private class_2960 capeTexture;

    /** While OptifineCapes is on, a player's cape is the one OFCapesUtility loads for its profile, once it is ready. */
    @Inject(method = "method_3119", at = @At("HEAD"), cancellable = true)
    private void onGetCapeTexture(CallbackInfoReturnable<class_2960> cir) {
        OptifineCapes capes = CLion.moduleManager.getModule(OptifineCapes.class);
        if (capes == null || !capes.isEnabled()) return;
        if (!capeRequested) {
            capeRequested = true;
            OFCapesUtility.loadCape(((class_742) (Object) this).method_7334(), id -> capeTexture = id);
        }
        if (capeTexture != null) cir.setReturnValue(capeTexture);
    }
}
