package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.events.impl.EventAfterRotate;
import cn.ralnofen.clion.events.impl.EventMove;
import cn.ralnofen.clion.modules.impl.combat.HitBox;
import cn.ralnofen.clion.modules.impl.render.Trails;
import cn.ralnofen.clion.utility.interfaces.IEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1313;
import net.minecraft.class_243;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class MixinEntity implements IEntity {

    private final List<Trails.Trail> trails = new ArrayList<>();
    private final List<class_243> positionHistory = new ArrayList<>();

    @Override
    public List<Trails.Trail> getTrails() {
        return trails;
    }

    @Override
    public List<class_243> getPositionHistory() {
        return positionHistory;
    }

    /** The local player's move: listeners may replace the movement vector. */
    @ModifyVariable(method = "method_5784", at = @At("HEAD"), argsOnly = true)
    private class_243 onMove(class_243 movement, class_1313 type) {
        if ((Object) this != class_310.method_1551().field_1724) return movement;
        EventMove event = CLion.eventBus.post(new EventMove(movement.field_1352, movement.field_1351, movement.field_1350));
        return new class_243(event.getX(), event.getY(), event.getZ());
    }

    @Inject(method = "method_5872", at = @At("RETURN"))
    private void onChangeLookDirection(double cursorDeltaX, double cursorDeltaY, CallbackInfo ci) {
        if ((Object) this != class_310.method_1551().field_1724) return;
        CLion.eventBus.post(new EventAfterRotate());
    }

    /** While HitBox is on, the crosshair box of every other entity grows by hitBoxSize. */
    @Inject(method = "method_5871", at = @At("RETURN"), cancellable = true)
    private void onGetTargetingMargin(CallbackInfoReturnable<Float> cir) {
        if ((Object) this == class_310.method_1551().field_1724) return;
        HitBox hitBox = CLion.moduleManager.getModule(HitBox.class);
        if (hitBox != null && hitBox.isEnabled()) cir.setReturnValue(cir.getReturnValue() + HitBox.hitBoxSize.getValue());
    }
}
