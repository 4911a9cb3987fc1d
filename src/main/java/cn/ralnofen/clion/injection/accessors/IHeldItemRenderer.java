package cn.ralnofen.clion.injection.accessors;

import net.minecraft.class_1799;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_759.class)
public interface IHeldItemRenderer {

    // HeldItemRenderer.equipProgressMainHand: how far the main hand is raised (1: fully)
    @Accessor("field_4043")
    float getEquippedProgressMainHand();

    @Accessor("field_4043")
    void setEquippedProgressMainHand(float progress);

    // HeldItemRenderer.mainHand: the stack the main hand is drawn holding
    @Accessor("field_4047")
    void setItemStackMainHand(class_1799 stack);
}
