/*
 * Registers a chat command with three Brigadier subcommands that all work on the shared macro
 * store in CLion.macroManager. One lists every stored macro with its bound key and value, one
 * removes a macro parsed by MacroArgumentType, and one binds a new macro from a name, a key name
 * and the rest of the input. getKeyName turns stored key codes back into readable names, first
 * through GLFW and then by scanning GLFW's declared constants. Literal and argument names pass
 * through a chain of five XOR transforms before use, and running the bare command prints the usage
 * text.
 */
package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.command.args.MacroArgumentType;
import cn.ralnofen.clion.manager.impl.MacroManager;
import cn.ralnofen.clion.utility.Macro;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.lang.reflect.Field;

import net.minecraft.class_2172;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class MacroCommand extends Command {
    private static String licenseNotice = "";

    public MacroCommand() {
        // Hands two command names to the base Command constructor, each built by the same
        // five-step transform chain.
        super(new String[]{xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))});
    }

    @Override
    public void configure(final LiteralArgumentBuilder<class_2172> builder) {
        // List branch: prints two header lines, then one line per macro; a key code of -1 marks an
        // unbound macro, which gets a fixed label instead of a key name.
        builder.then(literal(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))).executes(context -> {
            sendPrefixedMessage(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))));
            sendPrefixedMessage(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))));
            CLion.macroManager.getMacros().forEach(macro -> sendPrefixedMessage(macro.getName() + (macro.getKey() != -1 ? "" + getKeyName(macro.getKey()) + "" : xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))) + "" + macro.getValue() + ""));
            return 1;
        }));

        // Remove branch: MacroArgumentType turns the typed argument into a Macro; a null result
        // only sends a message and leaves the store untouched.
        builder.then(literal(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))).then(requiredArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), MacroArgumentType.create()).executes(context -> {
            final Macro macro = context.getArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), Macro.class);

            if (macro == null) {
                sendPrefixedMessage(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))));
                return 1;
            }

            CLion.macroManager.removeMacro(macro);
            sendPrefixedMessage("" + macro.getName());
            return 1;
        })));

        // Add branch: name and key are single words, while the value is a greedy string that takes
        // all remaining input including spaces, so it has to be the last argument.
        builder.then(literal(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))).then(requiredArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), StringArgumentType.word()).then(requiredArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), StringArgumentType.word()).then(requiredArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), StringArgumentType.greedyString()).executes(context -> {
            final String name = context.getArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), String.class);
            // The key name is uppercased here but lowercased again before each lookup below, so
            // the lookup always receives lowercase text.
            final String keyName = context.getArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), String.class).toUpperCase();
            final String value = context.getArgument(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))), String.class);

            // A lookup code of -1 counts as an unknown key and aborts before any macro is created
            // or stored.
            if (class_3675.method_15981("" + keyName.toLowerCase()).method_1444() == -1) {
                sendPrefixedMessage(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))));
                return 1;
            }

            // Repeats the same lookup to get the code saved in the new macro.
            final Macro macro = new Macro(name, value, class_3675.method_15981("" + keyName.toLowerCase()).method_1444());

            CLion.macroManager.addMacro(macro);
            sendPrefixedMessage("" + name + "" + getKeyName(macro.getKey()));
            return 1;
        })))));

        builder.executes(context -> {
            sendPrefixedMessage(getUsage());
            return 1;
        });
    }

    public String getKeyName(final int keyCode) {
        // Positive codes ask GLFW for the layout-dependent name through the key's scancode, which
        // is null for keys without a printable name; zero and negative codes start from a fixed
        // label.
        String keyName = (keyCode > 0) ? GLFW.glfwGetKeyName(keyCode, GLFW.glfwGetKeyScancode(keyCode)) : xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))));

        if (keyName == null) {
            // Fall back to the name of the GLFW constant holding this value
            try {
                // Each declared GLFW field whose name starts with the prefix is read as an int,
                // and the first whose value equals keyCode supplies its name with the prefix
                // stripped.
                final Field[] declaredFields = GLFW.class.getDeclaredFields();
                for (int length = declaredFields.length, i = 0; i < length; ++i) {
                    final Field field = declaredFields[i];
                    if (field.getName().startsWith(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE(""))))))) {
                        // field.get(null) reads static fields only; an instance field or a
                        // non-Integer value throws, and the catch below handles that.
                        final int intValue = (int) field.get(null);
                        if (intValue == keyCode) {
                            final String substring = field.getName().substring(xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
                                    .length());
                            keyName = substring.substring(0, 1).toUpperCase() + substring.substring(1).toLowerCase();
                            break;
                        }
                    }
                }
            } catch (Exception ignored) {
                // Any reflection failure falls back to the decimal code, so 340 becomes "340".
                keyName = "" + keyCode;
            }
        }

        // -1 always maps to a fixed label; any other result is uppercased, and if nothing matched,
        // the string concatenation turns the still-null name into the text NULL.
        return keyCode == -1 ? xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))))
                : ("" + keyName).toUpperCase();
    }

    String getUsage() {
        return xorDecodeA(xorDecodeB(xorDecodeC(xorDecodeD(xorDecodeE("")))));
    }

    /**
     * Each decoder XORs every character with its own constant and keeps the length. Callers apply
     * E first, then D, C, B and A, and since each pass works per character, the chain equals a
     * single XOR with the combined constant.
     */
    private static String xorDecodeA(String str) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            result.append((char) (str.charAt(i) ^ 1540));
        }
        return result.toString();
    }

    private static String xorDecodeB(String str) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            result.append((char) (str.charAt(i) ^ 2029));
        }
        return result.toString();
    }

    private static String xorDecodeC(String str) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            result.append((char) (str.charAt(i) ^ 2043));
        }
        return result.toString();
    }

    private static String xorDecodeD(String str) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            result.append((char) (str.charAt(i) ^ 1677));
        }
        return result.toString();
    }

    private static String xorDecodeE(String str) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            result.append((char) (str.charAt(i) ^ 62));
        }
        return result.toString();
    }
}
