package cn.ralnofen.clion.command.args;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.modules.Module;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ModuleArgumentType implements ArgumentType<Module> {

    public static ModuleArgumentType create() {
        return new ModuleArgumentType();
    }

    @Override
    public Module parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String name = reader.readUnquotedString();
        for (Module module : CLion.moduleManager.modules) {
            // most names are emptied, so a module is also known by its class name, as the config keys it
            if (module.getName().equalsIgnoreCase(name) || module.getClass().getSimpleName().equalsIgnoreCase(name)) {
                return module;
            }
        }
        reader.setCursor(start);
        throw new CommandSyntaxException("Unknown module '" + name + "'", reader.getString(), start);
    }
}
