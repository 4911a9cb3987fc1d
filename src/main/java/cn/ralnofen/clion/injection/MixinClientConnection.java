package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.PacketEvent;

import net.minecraft.class_2535;
import net.minecraft.class_2547;
import net.minecraft.class_2596;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2535.class)
public abstract class MixinClientConnection {

    @Inject(method = "method_10743", at = @At("HEAD"), cancellable = true)
    private void onSend(class_2596<?> packet, CallbackInfo ci) {
        if (CLion.eventBus.post(new PacketEvent.Send(packet)).isCancelled()) ci.cancel();
    }

    @Inject(method = "method_10743", at = @At("RETURN"))
    private void onSendPost(class_2596<?> packet, CallbackInfo ci) {
        CLion.eventBus.post(new PacketEvent.SendPost(packet));
    }

    @Inject(method = "method_10759", at = @At("HEAD"), cancellable = true)
    private static void onReceive(class_2596<?> packet, class_2547 listener, CallbackInfo ci) {
        if (CLion.eventBus.post(new PacketEvent.Receive(packet)).isCancelled()) ci.cancel();
    }

    @Inject(method = "method_10759", at = @At("TAIL"))
    private static void onReceivePost(class_2596<?> packet, class_2547 listener, CallbackInfo ci) {
        CLion.eventBus.post(new PacketEvent.ReceivePost(packet));
    }
}
