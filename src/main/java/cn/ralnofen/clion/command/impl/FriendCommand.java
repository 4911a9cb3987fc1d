/*
 * Builds a chat command over the shared CLion.friendManager with five forms: a literal that clears
 * the list, a literal plus a word that adds a name, a literal plus a FriendArgumentType value that
 * removes a name, a bare word that reports whether that name is a friend, and a no-argument form
 * that lists every friend. Each form sends a single prefixed message and returns 1 as its success
 * count. Literals, argument names and message texts all come from the same five-step XOR chain,
 * which is why they are called again at each use.
 */
package cn.ralnofen.clion.command.impl;

import cn.ralnofen.clion.CLion;
import cn.ralnofen.clion.command.Command;
import cn.ralnofen.clion.command.args.FriendArgumentType;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2172;

public class FriendCommand extends Command {
    private static String NobleSix_is_invincible = "";
    public FriendCommand() {
        super(createAliases());
    }

    // Builds the single-entry name array handed to the Command constructor
    private static String[] createAliases() {
        // As in the configure calls, Ten runs first and Six last; being per-character XORs, any
        // order of the five gives the same string.
        String id = xorDecodeTen("");
        String implicit_owner = xorDecodeNine(id);
        String implicit_name = xorDecodeEight(implicit_owner);
        String implicit_desc = xorDecodeSeven(implicit_name);
        String implicit_hash = xorDecodeSix(implicit_desc);
        return new String[]{implicit_hash};
    }

    @Override
    public void configure(LiteralArgumentBuilder<class_2172> builder) {
        // The clear form takes no argument and empties the shared manager before confirming.
        builder.then(literal(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))))
                .executes((context) -> {
            CLion.friendManager.clear();
            sendPrefixedMessage(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))));
            return 1;
        }));
        // StringArgumentType.word() takes one unquoted token, so a name containing a space cannot
        // be added through this form.
        builder.then((literal(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen("")))))).then(requiredArgument(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))), StringArgumentType.word()).executes((context) -> {
            String name = context.getArgument(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))), String.class);
            CLion.friendManager.add(name);
            sendPrefixedMessage(name + "");
            return 1;
        }))));
        // The parsed value is read back with String.class, so FriendArgumentType must yield a
        // String; Brigadier's getArgument throws when the stored type differs.
        builder.then((literal(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen("")))))).then(requiredArgument(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))), FriendArgumentType.create()).executes((context) -> {
            String name = context.getArgument(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))), String.class);
            CLion.friendManager.remove(name);
            sendPrefixedMessage(name + "");
            return 1;
        }))));
        // Brigadier picks a literal child when the input matches it, so a name spelled exactly
        // like one of the literals above runs that form instead of this query.
        builder.then((requiredArgument(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))), StringArgumentType.word()).executes((context) -> {
            String name = context.getArgument(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))), String.class);
            // The name is echoed first, and the ternary then appends one of two texts depending on
            // isFriend.
            sendPrefixedMessage(name + (CLion.friendManager.isFriend(name) ? xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))) : xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen("")))))));
            return 1;
        })));
        // Executes on the root builder runs only when no argument follows the command name.
        builder.executes((context) -> {
            // An empty list gets its own message, so the header built below is never sent alone.
            if (CLion.friendManager.getFriends().isEmpty()) sendPrefixedMessage(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))));
            else {
                // The header opens the text, and each name is followed by the same separator, so
                // the separator also trails the last name.
                StringBuilder friendList = new StringBuilder(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))));
                for(String value : CLion.friendManager.getFriends()){
                    try {
                        friendList.append(value).append(xorDecodeSix(xorDecodeSeven(xorDecodeEight(xorDecodeNine(xorDecodeTen(""))))));
                    } catch (Exception e){

                    }
                }

                sendPrefixedMessage(friendList.toString());
            }

            return 1;
        });
    }

    // Each decoder XORs every character with its own fixed key
    private static String xorDecodeTen(String s) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            res.append((char)(s.charAt(i) ^ 0x0504));
        }
        return res.toString();
    }

    private static String xorDecodeNine(String s) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            res.append((char)(s.charAt(i) ^ 0x06b5));
        }
        return res.toString();
    }

    private static String xorDecodeEight(String s) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            res.append((char)(s.charAt(i) ^ 0x063f));
        }
        return res.toString();
    }

    private static String xorDecodeSeven(String s) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            res.append((char)(s.charAt(i) ^ 0x0748));
        }
        return res.toString();
    }

    private static String xorDecodeSix(String s) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            res.append((char)(s.charAt(i) ^ 0x06ac));
        }
        return res.toString();
    }
}
