// Stand-in replacement for Mojang brigadier (syntax error raised while reading or running a command): own code, only the members the mod calls.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private static final long serialVersionUID = 1L;
    private static final int CONTEXT_LENGTH = 10;

    private final String rawMessage;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        this.rawMessage = message;
        this.input = input;
        this.cursor = cursor;
    }

    @Override
    public String getMessage() {
        if (input == null || cursor < 0) {
            return rawMessage;
        }
        int at = Math.min(cursor, input.length());
        int from = Math.max(0, at - CONTEXT_LENGTH);
        String snippet = (from > 0 ? "..." : "") + input.substring(from, at);
        return rawMessage + " at position " + cursor + ": " + snippet + "<--[HERE]";
    }
}
