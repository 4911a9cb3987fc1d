package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventAttack;
import cn.ralnofen.clion.events.impl.EventBreakBlock;
import cn.ralnofen.clion.events.impl.EventStartBreakingBlock;
import cn.ralnofen.clion.modules.impl.player.NoInteract;
import cn.ralnofen.clion.modules.impl.player.Reach;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public abstract class MixinClientPlayerInteractionManager {

    @Inject(method = "method_2918", at = @At("HEAD"), cancellable = true)
    private void onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        if (CLion.eventBus.post(new EventAttack(target)).isCancelled()) ci.cancel();
    }

    @Inject(method = "method_2910", at = @At("HEAD"), cancellable = true)
    private void onAttackBlock(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        if (CLion.eventBus.post(new EventStartBreakingBlock(pos, direction)).isCancelled()) cir.setReturnValue(false);
    }

    @Inject(method = "method_2899", at = @At("HEAD"), cancellable = true)
    private void onBreakBlock(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (CLion.eventBus.post(new EventBreakBlock(pos)).isCancelled()) cir.setReturnValue(false);
    }

    /** The player reaches as far as Reach's distance while it is on. */
    @Inject(method = "method_2904", at = @At("HEAD"), cancellable = true)
    private void onGetReachDistance(CallbackInfoReturnable<Float> cir) {
        Reach reach = CLion.moduleManager.getModule(Reach.class);
        if (reach != null && reach.isEnabled()) cir.setReturnValue(Reach.reachDistance.getValue());
    }

    /** While NoInteract is on, using a hand on a container block (a block with a block entity) does nothing (PASS). */
    @Inject(method = "method_2896", at = @At("HEAD"), cancellable = true)
    private void onInteractBlock(class_746 player, class_1268 hand, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        NoInteract noInteract = CLion.moduleManager.getModule(NoInteract.class);
        if (noInteract != null && noInteract.isEnabled()
                && player.method_37908().method_8320(hitResult.method_17777()).method_26204() instanceof class_2237) {
            cir.setReturnValue(class_1269.field_5811);
        }
    }
}
