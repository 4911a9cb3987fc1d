package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.command.Command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_2828;

/** Elytra clip: moves the player vertically, telling the server every step of the way. */
public class EClipCommand extends Command {

    // the longest vertical step sent in one movement packet
    private static final double STEP = 10.0D;

    public EClipCommand() {
        super("eclip");
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.then(requiredArgument("distance", DoubleArgumentType.doubleArg())
                .executes(context -> {
                    double distance = context.getArgument("distance", Double.class);
                    sendPrefixedMessage(class_124.field_1060 + "EClip " + distance);

                    double x = minecraftClient.field_1724.method_23317();
                    double y = minecraftClient.field_1724.method_23318();
                    double z = minecraftClient.field_1724.method_23321();
                    int steps = Math.max(1, (int) Math.ceil(Math.abs(distance) / STEP));
                    for (int i = 1; i <= steps; i++) {
                        minecraftClient.field_1724.field_3944.method_2883(new class_2828.class_2829(x, y + distance * i / steps, z, false));
                    }

                    minecraftClient.field_1724.method_5814(x, y + distance, z);
                    return 1;
                }));

        builder.executes(context -> {
            sendPrefixedMessage("eclip <distance>");
            return 1;
        });
    }
}
