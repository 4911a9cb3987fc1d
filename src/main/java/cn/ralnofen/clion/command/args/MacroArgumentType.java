package cn.ralnofen.clion.command.args;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.utility.Macro;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;

public class MacroArgumentType implements ArgumentType<Macro> {

    public static MacroArgumentType create() {
        return new MacroArgumentType();
    }

    /** The macro with this name, or null: MacroCommand reports an unknown name itself. */
    @Override
    public Macro parse(StringReader reader) {
        String name = reader.readUnquotedString();
        for (Macro macro : CLion.macroManager.getMacros()) {
            if (macro.getName().equalsIgnoreCase(name)) {
                return macro;
            }
        }
        return null;
    }
}
