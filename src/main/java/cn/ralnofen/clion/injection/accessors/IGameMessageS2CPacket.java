package cn.ralnofen.clion.injection.accessors;

import net.minecraft.class_2561;
import net.minecraft.class_7439;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_7439.class)
public interface IGameMessageS2CPacket {

    // GameMessageS2CPacket.content (a record component)
    @Mutable
    @Accessor("comp_763")
    void setContent(class_2561 content);
}
