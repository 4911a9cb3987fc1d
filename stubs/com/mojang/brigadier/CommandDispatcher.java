// Stand-in replacement for Mojang brigadier (command tree registry and executor): own code, only the members the mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command";
    private static final String NO_SEPARATOR = "Expected whitespace to end one argument, but found trailing data";

    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** One way of reading the input down the tree. */
    private static final class Parse<S> {
        final StringReader reader;
        final Map<String, Object> arguments;
        final Command<S> command;
        final List<CommandSyntaxException> errors;
        final int failCursor;
        final boolean matched;

        Parse(StringReader reader, Map<String, Object> arguments, Command<S> command,
                List<CommandSyntaxException> errors, int failCursor, boolean matched) {
            this.reader = reader;
            this.arguments = arguments;
            this.command = command;
            this.errors = errors;
            this.failCursor = failCursor;
            this.matched = matched;
        }
    }

    private final Comparator<Parse<S>> preference = Comparator
            .comparing((Parse<S> p) -> p.reader.canRead())
            .thenComparing(p -> p.command == null)
            .thenComparing(p -> !p.errors.isEmpty());

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Parse<S> parse = parseChildren(root, reader, new LinkedHashMap<>(), null, false);
        if (parse.reader.canRead()) {
            if (parse.errors.size() == 1) {
                throw parse.errors.get(0);
            }
            throw new CommandSyntaxException(UNKNOWN, input, parse.failCursor);
        }
        if (parse.command == null) {
            throw new CommandSyntaxException(UNKNOWN, input, parse.reader.getCursor());
        }
        return parse.command.run(new CommandContext<>(source, input, parse.arguments));
    }

    /**
     * Tries every relevant child of {@code node} at the reader's cursor and returns the preferred outcome.
     * If no child matches, the result is unmatched and carries the parse errors of the children.
     */
    private Parse<S> parseChildren(CommandNode<S> node, StringReader original, Map<String, Object> arguments,
            Command<S> command, boolean literalsOnly) {
        List<CommandSyntaxException> errors = new ArrayList<>();
        List<Parse<S>> potentials = new ArrayList<>();
        for (CommandNode<S> child : node.getRelevantNodes(original, literalsOnly)) {
            StringReader reader = new StringReader(original);
            Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
            try {
                child.parse(reader, childArguments);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw new CommandSyntaxException(NO_SEPARATOR, reader.getString(), reader.getCursor());
                }
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            Command<S> childCommand = child.getCommand();
            if (!reader.canRead()) {
                potentials.add(new Parse<>(reader, childArguments, childCommand, List.of(), reader.getCursor(), true));
                continue;
            }
            // A single space separates this node from the next; after a trailing space only "" literals can match.
            StringReader next = new StringReader(reader);
            next.skip();
            Parse<S> deeper = parseChildren(child, next, childArguments, childCommand, !next.canRead());
            if (deeper.matched) {
                potentials.add(deeper);
            } else {
                potentials.add(new Parse<>(reader, childArguments, childCommand, deeper.errors, next.getCursor(), true));
            }
        }
        if (potentials.isEmpty()) {
            return new Parse<>(original, arguments, command, errors, original.getCursor(), false);
        }
        potentials.sort(preference);
        return potentials.get(0);
    }
}
