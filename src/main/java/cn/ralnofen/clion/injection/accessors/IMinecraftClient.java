package cn.ralnofen.clion.injection.accessors;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_310.class)
public interface IMinecraftClient {

    // MinecraftClient.doItemUse: what a press of the use key does
    @Invoker("method_1583")
    void idoItemUse();

    // MinecraftClient.itemUseCooldown: ticks until the held use key uses again
    @Accessor("field_1752")
    void setUseCooldown(int cooldown);
}
