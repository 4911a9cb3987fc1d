package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.command.Command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_742;

/** Tracks players by name: prints where they are while they are in the world. */
public class TrackerCommand extends Command {

    private static final List<String> tracked = new CopyOnWriteArrayList<>();

    public TrackerCommand() {
        super("tracker");
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.then(literal("add").then(requiredArgument("name", StringArgumentType.word()).executes(context -> {
            String name = context.getArgument("name", String.class);
            if (tracked.stream().noneMatch(t -> t.equalsIgnoreCase(name))) tracked.add(name);
            sendPrefixedMessage(class_124.field_1060 + "Tracking " + name);
            return 1;
        })));

        builder.then(literal("remove").then(requiredArgument("name", StringArgumentType.word()).executes(context -> {
            String name = context.getArgument("name", String.class);
            tracked.removeIf(t -> t.equalsIgnoreCase(name));
            sendPrefixedMessage(class_124.field_1061 + "Stopped tracking " + name);
            return 1;
        })));

        builder.then(literal("list").executes(context -> {
            sendPrefixedMessage(tracked.isEmpty() ? "Tracking nobody" : "Tracking: " + String.join(", ", tracked));
            return 1;
        }));

        builder.then(requiredArgument("name", StringArgumentType.word()).executes(context -> {
            printPosition(context.getArgument("name", String.class));
            return 1;
        }));

        builder.executes(context -> {
            if (tracked.isEmpty()) {
                sendPrefixedMessage("tracker <add|remove|list|name>");
            }
            for (String name : tracked) {
                printPosition(name);
            }
            return 1;
        });
    }

    private static void printPosition(String name) {
        for (class_742 player : minecraftClient.field_1687.method_18456()) {
            if (player.method_7334().getName().equalsIgnoreCase(name)) {
                sendPrefixedMessage(player.method_7334().getName() + " " + (int) player.method_23317() + " " + (int) player.method_23318() + " " + (int) player.method_23321());
                return;
            }
        }
        sendPrefixedMessage(class_124.field_1080 + name + " is not in the world");
    }
}
