package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.command.args.ModuleArgumentType;
import cn.ralnofen.clion.modules.Module;
import cn.ralnofen.clion.setting.impl.Bind;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_3675;

public class BindCommand extends Command {

    public BindCommand() {
        super("bind");
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.then(requiredArgument("module", ModuleArgumentType.create())
                .executes(context -> {
                    Module module = context.getArgument("module", Module.class);
                    sendPrefixedMessage(module.getLabel() + " " + module.getBind().getKeyName());
                    return 1;
                })
                .then(literal("none").executes(context -> resetBind(context.getArgument("module", Module.class))))
                .then(literal("reset").executes(context -> resetBind(context.getArgument("module", Module.class))))
                .then(requiredArgument("key", StringArgumentType.word())
                        .executes(context -> {
                            Module module = context.getArgument("module", Module.class);
                            String keyName = context.getArgument("key", String.class).toUpperCase();

                            int code = class_3675.method_15981("key.keyboard." + keyName.toLowerCase()).method_1444();
                            if (code == -1) {
                                sendPrefixedMessage(class_124.field_1061 + "Unknown key " + keyName);
                                return 1;
                            }

                            module.setBind(new Bind(code, false, false));
                            sendPrefixedMessage(class_124.field_1060 + module.getLabel() + " " + module.getBind().getKeyName());
                            return 1;
                        })));

        builder.executes(context -> {
            sendPrefixedMessage("bind <module> <key|none>");
            return 1;
        });
    }

    private static int resetBind(Module module) {
        module.setBind(new Bind(-1, false, false));
        sendPrefixedMessage(class_124.field_1061 + module.getLabel() + " " + module.getBind().getKeyName());
        return 1;
    }
}
