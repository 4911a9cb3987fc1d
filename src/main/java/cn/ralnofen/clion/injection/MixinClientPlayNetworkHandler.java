package cn.ralnofen.clion.injection;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.manager.impl.CommandManager;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_124;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public abstract class MixinClientPlayNetworkHandler {

    /** A chat line that starts with the command prefix runs as a CLion command instead of going to the server. */
    @Inject(method = "method_45729", at = @At("HEAD"), cancellable = true)
    private void onSendChatMessage(String message, CallbackInfo ci) {
        CommandManager commands = CLion.commandManager;
        if (!message.startsWith(commands.getPrefix())) return;
        ci.cancel();
        try {
            commands.getDispatcher().execute(message.substring(commands.getPrefix().length()), commands.getCommandSource());
        } catch (CommandSyntaxException e) {
            Command.sendMessage(CommandManager.getChatPrefix() + " " + class_124.field_1061 + e.getMessage());
        }
    }
}
