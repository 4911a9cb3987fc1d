package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.impl.render.Tooltips;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class MixinItemStack {

    /** While Tooltips is on, a stack carrying the hide-tooltip tag shows no tooltip. */
    @Inject(method = "method_7950", at = @At("HEAD"), cancellable = true)
    private void onGetTooltip(class_1657 player, class_1836 context, CallbackInfoReturnable<List<class_2561>> cir) {
        Tooltips tooltips = CLion.moduleManager.getModule(Tooltips.class);
        if (tooltips != null && tooltips.isEnabled() && Tooltips.hasHideTooltipTag((class_1799) (Object) this)) {
            cir.setReturnValue(new ArrayList<>());
        }
    }
}
