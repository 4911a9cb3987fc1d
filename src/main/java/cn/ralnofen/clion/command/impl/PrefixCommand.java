/*
 * Handles a chat command that reads or changes the command prefix kept on the static
 * CLion.commandManager. With a subcommand literal and one word argument, it stores that word and
 * confirms in green. With no arguments, it reports the stored prefix. The alias, literal and
 * argument name are each built at runtime by passing a literal through the five XOR decoders,
 * starting with decodeXorE and ending with decodeXorA.
 */
package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_124;
import net.minecraft.class_2172;

public class PrefixCommand extends Command {

    public PrefixCommand() {
        // The single alias given to the base class is produced by the same five-stage decoder
        // chain as every other name here.
        super(new String[]{decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))});
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        // Set prefix to specified string
        builder.then(literal(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))
                 .then(requiredArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), StringArgumentType.word())
                       .executes(context -> {
                          // Brigadier looks arguments up by name, so this decoded name must come
                          // out equal to the one registered with requiredArgument; both use the
                          // same chain.
                          String prefix = context.getArgument(
                              decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))),
                              String.class
                          );
                          
                          // The no-argument branch reads this same shared field back through
                          // getPrefix.
                          CLion.commandManager.setPrefix(prefix);
                          sendPrefixedMessage(class_124.field_1060 + "Prefix changed to " + prefix); // green
                          return 1;
                       })));
        
        // Show current prefix
        builder.executes(context -> {
            sendPrefixedMessage(class_124.field_1060 + "Current prefix:" + CLion.commandManager.getPrefix()); // green
            return 1;
        });
    }

    /**
     * Builds a new string by XORing each char from the loop's start index onward with one key. The
     * start index and the key are each the XOR of four constants, and any chars before the start
     * index are dropped.
     */
    private static String decodeXorA(String encoded) {
        StringBuilder decoded = new StringBuilder();

        for (int i = (0x655A ^ 0xFFFFA93A ^ 0x4257 ^ 0xFFFF8E37); (i < encoded.length()); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ (0x0495 ^ 0xFFFFB6C0 ^ 0x6771 ^ 0xFFFFD6CE)));
        }

        return decoded.toString();
    }

    private static String decodeXorB(String encoded) {
        StringBuilder decoded = new StringBuilder();

        for (int i = (0x0F06 ^ 0xFFFFCB66 ^ 0x3269 ^ 0xFFFFF609); (i < encoded.length()); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ (0x513A ^ 0xFFFFDD32 ^ 0x3867 ^ 0xFFFFB6C4)));
        }

        return decoded.toString();
    }

    private static String decodeXorC(String encoded) {
        StringBuilder decoded = new StringBuilder();

        for (int i = (0x6C38 ^ 0xFFFF8BCA ^ 0x5A56 ^ 0xFFFFBDA4); (i < encoded.length()); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ (0x4B6E ^ 0xFFFFAEB5 ^ 0x31F0 ^ 0xFFFFD77E)));
        }

        return decoded.toString();
    }

    private static String decodeXorD(String encoded) {
        StringBuilder decoded = new StringBuilder();

        for (int i = (0x7409 ^ 0xFFFFF723 ^ 0x2482 ^ 0xFFFFA7A8); (i < encoded.length()); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ (0x4C85 ^ 0xFFFFFA8C ^ 0x7D1C ^ 0xFFFFCB2A)));
        }

        return decoded.toString();
    }

    /**
     * Same scheme as decodeXorA with its own start index and key. As the innermost stage, its
     * output is what decodeXorD receives.
     */
    private static String decodeXorE(String encoded) {
        StringBuilder decoded = new StringBuilder();

        for (int i = (0x26E7 ^ 0xFFFFA5C0 ^ 0x5CF7 ^ 0xFFFFDFD0); (i < encoded.length()); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ (0x0E01 ^ 0xFFFFE99B ^ 0x07AD ^ 0xFFFFE455)));
        }

        return decoded.toString();
    }
}
