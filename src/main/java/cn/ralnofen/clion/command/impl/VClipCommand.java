package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.command.Command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_124;
import net.minecraft.class_2172;

public class VClipCommand extends Command {

    public VClipCommand() {
        super("vclip");
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.then(requiredArgument("distance", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    double distance = context.getArgument("distance", Double.class);
                    sendPrefixedMessage(class_124.field_1060 + "VClip " + distance);

                    minecraftClient.field_1724.method_5814(minecraftClient.field_1724.method_23317(), minecraftClient.field_1724.method_23318() + distance, minecraftClient.field_1724.method_23321());
                    return 1;
                }));

        builder.executes(context -> {
            sendPrefixedMessage("vclip <distance>");
            return 1;
        });
    }
}
