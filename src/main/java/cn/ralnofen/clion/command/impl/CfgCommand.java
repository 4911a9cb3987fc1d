package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2172;

public class CfgCommand extends Command {

    public CfgCommand() {
        super("cfg");
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.then(literal("list").executes(context -> {
            List<String> configs = CLion.configManager.getConfigs();
            if (configs.isEmpty()) {
                sendPrefixedMessage("No configs");
                return 1;
            }
            StringBuilder sb = new StringBuilder("Configs: ");
            for (String config : configs) {
                sb.append(config.equals(CLion.configManager.getLastConfig()) ? class_124.field_1060 : class_124.field_1068)
                        .append(config).append(class_124.field_1068).append(" ");
            }
            sendPrefixedMessage(sb.toString().trim());
            return 1;
        }));

        builder.then(literal("save").then(requiredArgument("name", StringArgumentType.word())
                .executes(context -> {
                    String name = context.getArgument("name", String.class);
                    CLion.configManager.writeConfigFile(name);
                    sendPrefixedMessage(class_124.field_1060 + "Saved config " + name);
                    return 1;
                })));

        builder.then(literal("load").then(requiredArgument("name", StringArgumentType.word())
                .executes(context -> {
                    String name = context.getArgument("name", String.class);
                    if (!CLion.configManager.exists(name)) {
                        sendPrefixedMessage(class_124.field_1061 + "Unknown config " + name);
                        return 1;
                    }
                    CLion.configManager.loadConfigFile(name);
                    sendPrefixedMessage(class_124.field_1060 + "Loaded config " + name);
                    return 1;
                })));

        builder.executes(context -> {
            sendPrefixedMessage("Current config: " + CLion.configManager.getLastConfig());
            return 1;
        });
    }
}
