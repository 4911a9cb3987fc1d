// Stand-in replacement for Mojang brigadier (fixed-word node of the command tree): own code, only the members the mod calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String literal, Command<S> command) {
        super(literal, command);
    }

    public String getLiteral() {
        return getName();
    }

    @Override
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        String input = reader.getString();
        int start = reader.getCursor();
        int end = start + getName().length();
        if (input.startsWith(getName(), start) && (end == input.length() || input.charAt(end) == ' ')) {
            // A match only moves the cursor and arguments stays untouched, while brigadier also
            // records this node and its range in the context.
            reader.setCursor(end);
            return;
        }
        throw new CommandSyntaxException("Expected literal " + getName(), input, start);
    }
}
