package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;

import net.minecraft.class_317;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_317.class)
public abstract class MixinRenderTickCounter {

    @Shadow
    public float field_1969;

    /** The frame's elapsed ticks run at the speed CLion.timerSpeed sets (Timer, TpsSync, ReverseStep), before they count towards ticks. */
    @Inject(method = "method_1658", at = @At(value = "FIELD", target = "Lnet/minecraft/class_317;field_1969:F", opcode = Opcodes.PUTFIELD, shift = At.Shift.AFTER))
    private void onBeginRenderTick(long timeMillis, CallbackInfoReturnable<Integer> cir) {
        field_1969 *= CLion.timerSpeed;
    }
}
