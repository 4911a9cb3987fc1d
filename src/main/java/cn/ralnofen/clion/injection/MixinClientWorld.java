package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventEntitySpawn;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_638.class)
public abstract class MixinClientWorld {

    /** An entity joins the world; the local player joining is not a spawn the mod watches. */
    @Inject(method = "method_2942", at = @At("HEAD"), cancellable = true)
    private void onAddEntity(int id, class_1297 entity, CallbackInfo ci) {
        if (entity == class_310.method_1551().field_1724) return;
        if (CLion.eventBus.post(new EventEntitySpawn(entity)).isCancelled()) ci.cancel();
    }
}
