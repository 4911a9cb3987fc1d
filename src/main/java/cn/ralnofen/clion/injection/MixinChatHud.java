package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.impl.misc.NameProtect;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_338.class)
public abstract class MixinChatHud {

    /** While NameProtect is on, chat shows replacementName wherever the player's own name appears. */
    @ModifyVariable(method = "method_1812", at = @At("HEAD"), argsOnly = true)
    private class_2561 onAddMessage(class_2561 message) {
        NameProtect nameProtect = CLion.moduleManager == null ? null : CLion.moduleManager.getModule(NameProtect.class);
        class_310 client = class_310.method_1551();
        if (nameProtect == null || !nameProtect.isEnabled() || client.field_1724 == null) return message;
        String name = client.field_1724.method_5477().getString();
        if (name.isEmpty() || !message.getString().contains(name)) return message;
        return class_2561.method_30163(message.getString().replace(name, NameProtect.replacementName.getValue()));
    }
}
