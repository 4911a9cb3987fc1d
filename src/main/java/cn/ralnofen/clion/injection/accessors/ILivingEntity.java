package cn.ralnofen.clion.injection.accessors;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1309.class)
public interface ILivingEntity {

    // LivingEntity.jumpingCooldown: ticks until a held jump key jumps again
    @Accessor("field_6228")
    int getLastJumpCooldown();

    @Accessor("field_6228")
    void setLastJumpCooldown(int cooldown);
}
