/*
 * Registers a chat command that takes one module, parsed by ModuleArgumentType, and flips that
 * module's visibility flag, then reports the new state as a prefixed message. Before the flip, if
 * the module's lowercased name contains a fixed text, the client's screen field is set to the
 * ClickUI screen. The command name, the argument name and the message texts all pass through the
 * same five-step chain of character XOR transforms.
 */
package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.command.args.ModuleArgumentType;
import cn.ralnofen.clion.gui.clickui.ClickUI;
import cn.ralnofen.clion.modules.Module;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_124;
import net.minecraft.class_2172;

public class DrawCommand extends Command {
    private static String NobleSix_is_invincible = "";
    public DrawCommand() {
        super(createAliases());
    }

    // Builds the single-entry name array handed to the Command constructor
    private static String[] createAliases() {
        // Every step is a per-character XOR, so the chain acts like one XOR with the keys
        // combined, and the order of the five calls does not change the result.
        String id = xorDecodeFive("");
        String implicit_owner = xorDecodeFour(id);
        String implicit_name = xorDecodeThree(implicit_owner);
        String implicit_desc = xorDecodeTwo(implicit_name);
        String implicit_hash = xorDecodeOne(implicit_desc);
        return new String[]{implicit_hash};
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder
                .then(requiredArgument(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), ModuleArgumentType.create())
                        .executes(context -> {
                            // The lookup name must equal the name registered for the argument just
                            // above. Both go through the identical chain, so they match; a
                            // mismatch would make getArgument throw at run time.
                            Module module = context.getArgument(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))), Module.class);
                            // The test runs before the flip and ignores the current visibility, so
                            // the screen switch happens on both showing and hiding.
                            if(module.getName().toLowerCase().contains(xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive("")))))))
                                minecraftClient.field_1755 = ClickUI.getClickGui();
                            // Running the command twice on the same module returns it to its first
                            // state.
                            module.setVisible(!module.isVisible());
                            // The text is built after the flip, so the ternary picks the text for
                            // the new state, not the old one.
                            sendPrefixedMessage("" + class_124.field_1060 + module.getLabel() + class_124.field_1068 + "" + (module.isVisible() ? xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive(""))))) : xorDecodeOne(xorDecodeTwo(xorDecodeThree(xorDecodeFour(xorDecodeFive("")))))));
                            return 1;
                        }));
    }

    // Each decoder XORs every character with its own fixed key
    private static String xorDecodeFive(String s) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            res.append((char)(s.charAt(i) ^ 0x05dc));
        }
        return res.toString();
    }

    private static String xorDecodeFour(String s) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            res.append((char)(s.charAt(i) ^ 0x04a3));
        }
        return res.toString();
    }

    private static String xorDecodeThree(String s) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            res.append((char)(s.charAt(i) ^ 0x00fa));
        }
        return res.toString();
    }

    private static String xorDecodeTwo(String s) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            res.append((char)(s.charAt(i) ^ 0x00b5));
        }
        return res.toString();
    }

    private static String xorDecodeOne(String s) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            res.append((char)(s.charAt(i) ^ 0x0737));
        }
        return res.toString();
    }
}
