package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.command.Command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2172;

/** Sends the server's /login command with the given password. */
public class LoginCommand extends Command {

    public LoginCommand() {
        super("login");
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.then(requiredArgument("password", StringArgumentType.greedyString())
                .executes(context -> {
                    String password = context.getArgument("password", String.class);
                    minecraftClient.field_1724.field_3944.method_45730("login " + password);
                    sendPrefixedMessage("Sent /login");
                    return 1;
                }));

        builder.executes(context -> {
            sendPrefixedMessage("login <password>");
            return 1;
        });
    }
}
