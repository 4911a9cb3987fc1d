/*
 * Edits the shared static block set Search.blocks. One literal clears the set, a second adds a
 * block found by name, a third removes one, and the bare command lists what is in the set. Each
 * change is followed by the same method_3279 call on minecraftClient.field_1769. findBlock
 * resolves a typed name by scanning the block registry. Every alias, literal, argument name and
 * fixed message text comes from the chain of five XOR decoders, applied from decodeXorE outward to
 * decodeXorA.
 */
package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.modules.impl.render.Search;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_2248;
import net.minecraft.class_7923;

public class SearchCommand extends Command {

    public SearchCommand() {
        super(new String[]{decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))});
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        builder.then(literal(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))
                .executes(context -> {
                    // Search.blocks is static, so clearing it empties the set for every reader of
                    // that field, not only for this command.
                    Search.blocks.clear();
                    sendPrefixedMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));

                    // 刷新
                    minecraftClient.field_1769.method_3279();
                    return 1;
                }));

        builder
                .then(literal(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))
                .then(requiredArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), StringArgumentType.word())
                        .executes(context -> {
                            // This name must decode to the same string as the one passed to
                            // requiredArgument just above, or the lookup fails at run time.
                            final String blockName = context.getArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), String.class);

                            final class_2248 block = findBlock(blockName);
                            // findBlock returns null when no registry entry matches, so this check
                            // keeps null out of the set and replies in red instead.
                            if (block == null) {
                                sendPrefixedMessage(class_124.field_1061 + blockName + ""); // red: no such block
                                return 1;
                            }
                            Search.blocks.add(block);
                            sendPrefixedMessage(class_124.field_1060 + blockName + ""); // green

                            // 刷新
                            minecraftClient.field_1769.method_3279();
                            return 1;
                        })
                ));

        builder
                .then(literal(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))))
                .then(requiredArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), StringArgumentType.word())
                        .executes(context -> {
                            final String blockName = context.getArgument(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), String.class);
                            // This branch uses the same findBlock match as the add branch, so a
                            // block is removed by the same name form that added it.
                            Search.blocks.remove(findBlock(blockName));
                            sendPrefixedMessage(class_124.field_1061 + blockName + ""); // red

                            // 刷新
                            minecraftClient.field_1769.method_3279();
                            return 1;
                        })
                ));

        builder.executes(context -> {
            // An empty set gets a single fixed message instead of a header with no entries.
            if (Search.blocks.isEmpty()) {
                sendPrefixedMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
            } else {
                // The reply starts with a decoded header, then each block's method_9539 string
                // followed by a decoded separator, in the iteration order of Search.blocks.
                StringBuilder sb = new StringBuilder(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
                for (class_2248 block : Search.blocks) {
                    // An exception from one block is caught and ignored, so that block is left out
                    // of the list and the rest are still shown.
                    try {
                        sb.append(block.method_9539())
                                .append(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
                    } catch (Exception ignored) {
                    }
                }
                sendPrefixedMessage(sb.toString());
            }
            return 1;
        });
    }

    /**
     * Scans every entry of class_7923.field_41175 in order. It takes each block's method_9539
     * string, swaps one decoded substring for another, and compares the result to the input
     * ignoring case. The first match sends a message and is returned; if nothing matches it
     * returns null. For example, if a block's rewritten string is "abc", the inputs "abc" and
     * "ABC" both return that block. Each call walks the registry until it finds a match.
     */
    public static class_2248 findBlock(String str) {
        for (class_2248 block : class_7923.field_41175) {
            if (block.method_9539().replace(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))), decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE("")))))).equalsIgnoreCase(str)) {
                sendPrefixedMessage(decodeXorA(decodeXorB(decodeXorC(decodeXorD(decodeXorE(""))))));
                return block;
            }
        }
        return null;
    }

    /**
     * Builds a new string by XORing each char from the loop's start index onward with a single
     * key. The start index and the key are each the XOR of four constants.
     */
    private static String decodeXorA(String encoded) {
        StringBuilder decoded = new StringBuilder();

        for (int i = (0x0E31 ^ 0xFFFFFBB2 ^ 0x243B ^ 0xFFFFD1B8); (i < encoded.length()); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ (0x20E2 ^ 0xFFFF9E9A ^ 0x58C9 ^ 0xFFFFE1ED)));
        }

        return decoded.toString();
    }

    private static String decodeXorB(String encoded) {
        StringBuilder decoded = new StringBuilder();

        for (int i = (0x64F3 ^ 0xFFFFF51A ^ 0x2C13 ^ 0xFFFFBDFA); (i < encoded.length()); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ (0x8761 ^ 0xFFFFB610 ^ 0xA570 ^ 0xFFFF9040)));
        }

        return decoded.toString();
    }

    private static String decodeXorC(String encoded) {
        StringBuilder decoded = new StringBuilder();

        for (int i = (0x00FE ^ 0xFFFFE995 ^ 0x276F ^ 0xFFFFCE04); (i < encoded.length()); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ (0x576F ^ 0xFFFFDA8E ^ 0x3A2E ^ 0xFFFFB768)));
        }

        return decoded.toString();
    }

    private static String decodeXorD(String encoded) {
        StringBuilder decoded = new StringBuilder();

        for (int i = (0x4EC7 ^ 0xFFFFFFA6 ^ 0x0356 ^ 0xFFFFB237); (i < encoded.length()); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ (0x1FA7 ^ 0xFFFF9BB5 ^ 0x0456 ^ 0xFFFF86E7)));
        }

        return decoded.toString();
    }

    private static String decodeXorE(String encoded) {
        StringBuilder decoded = new StringBuilder();

        // This is the innermost stage, so its output is what decodeXorD receives.
        for (int i = (0x1F8A ^ 0xFFFFDF3D ^ 0x7AE1 ^ 0xFFFFBA56); (i < encoded.length()); ++i) {
            decoded.append((char)(encoded.charAt(i) ^ (0x3F7B ^ 0xFFFFAA4A ^ 0x2E19 ^ 0xFFFFBB4D)));
        }

        return decoded.toString();
    }
}
