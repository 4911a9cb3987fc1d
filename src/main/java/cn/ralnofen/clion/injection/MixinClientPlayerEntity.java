package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventPostSync;
import cn.ralnofen.clion.events.impl.EventSync;
import cn.ralnofen.clion.events.impl.PlayerUpdateEvent;
import cn.ralnofen.clion.events.impl.PostPlayerUpdateEvent;
import cn.ralnofen.clion.modules.impl.movement.NoSlow;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class MixinClientPlayerEntity {

    /** Before the movement packets go out: listeners may turn the player, and the packets carry the new look. */
    @Inject(method = "method_3136", at = @At("HEAD"), cancellable = true)
    private void onSendMovementPackets(CallbackInfo ci) {
        class_746 player = (class_746) (Object) this;
        if (CLion.eventBus.post(new EventSync(player.method_36454(), player.method_36455())).isCancelled()) ci.cancel();
    }

    @Inject(method = "method_3136", at = @At("RETURN"))
    private void onSendMovementPacketsReturn(CallbackInfo ci) {
        CLion.eventBus.post(new EventPostSync());
    }

    @Inject(method = "method_5773", at = @At("HEAD"), cancellable = true)
    private void onTick(CallbackInfo ci) {
        if (CLion.eventBus.post(new PlayerUpdateEvent()).isCancelled()) ci.cancel();
    }

    @Inject(method = "method_5773", at = @At("RETURN"))
    private void onTickReturn(CallbackInfo ci) {
        CLion.eventBus.post(new PostPlayerUpdateEvent());
    }

    /** tickMovement slows the input down while an item is in use; NoSlow in MOTION mode skips that. */
    @Redirect(method = "method_6007", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_6115()Z", ordinal = 0))
    private boolean onUsingItemSlowdown(class_746 player) {
        NoSlow noSlow = CLion.moduleManager.getModule(NoSlow.class);
        if (noSlow != null && noSlow.isEnabled() && NoSlow.mode.getValue() == NoSlow.Mode.MOTION) return false;
        return player.method_6115();
    }
}
