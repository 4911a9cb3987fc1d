package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.impl.player.NoEntityTrace;
import cn.ralnofen.clion.modules.impl.render.FOV;
import cn.ralnofen.clion.utility.render.Render3DEngine;
import cn.ralnofen.clion.utility.render.shaders.GlProgram;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_5912;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public abstract class MixinGameRenderer {

    /** The world pass: the modules draw in the world once it is rendered, before the hand is drawn with its own projection. */
    @Inject(method = "method_3188", at = @At(value = "INVOKE_STRING", target = "Lnet/minecraft/class_3695;method_15405(Ljava/lang/String;)V", args = "ldc=hand"))
    private void onRenderWorld(float tickDelta, long limitTime, class_4587 matrices, CallbackInfo ci) {
        Render3DEngine.lastWorldMatrices = matrices;
        CLion.manager.onWorldRender(matrices);
    }

    /** The mod's own programs are made with the game's, from the same resources, whenever the game loads its programs. */
    @Inject(method = "method_34538", at = @At("TAIL"))
    private void onLoadPrograms(class_5912 factory, CallbackInfo ci) {
        GlProgram.forEachFactory(loader -> loader.method_15441().accept(loader.method_15442().apply(factory)));
    }

    /** The field of view is FOV's angle while it is on. */
    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void onGetFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> cir) {
        FOV fov = CLion.moduleManager.getModule(FOV.class);
        if (fov != null && fov.isEnabled()) {
            cir.setReturnValue(fov.fovAngle.getValue().doubleValue());
        }
    }

    /** While NoEntityTrace is on, the crosshair passes through entities (living ones, or all of them). */
    @Inject(method = "method_3190", at = @At("RETURN"))
    private void onUpdateTargetedEntity(float tickDelta, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        class_1297 target = client.field_1692;
        NoEntityTrace noEntityTrace = CLion.moduleManager.getModule(NoEntityTrace.class);
        if (target == null || noEntityTrace == null || !noEntityTrace.isEnabled()) return;
        if (NoEntityTrace.ignoreEntities.getValue() || (NoEntityTrace.ignoreLiving.getValue() && target instanceof class_1309)) {
            client.field_1692 = null;
        }
    }
}
