// Stand-in replacement for Mojang brigadier (base node of the command tree): own code, only the members the mod calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CommandNode<S> {
    private final String name;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Command<S> command;

    protected CommandNode(String name, Command<S> command) {
        this.name = name;
        this.command = command;
    }

    public String getName() {
        return name;
    }

    public Command<S> getCommand() {
        return command;
    }

    public Collection<CommandNode<S>> getChildren() {
        return Collections.unmodifiableCollection(children.values());
    }

    /** Adds a child; a child with the same name is merged (new command wins if set, grand-children merged). */
    public void addChild(CommandNode<S> node) {
        if (node instanceof RootCommandNode) {
            throw new UnsupportedOperationException("Cannot add a RootCommandNode as a child to any other CommandNode");
        }
        CommandNode<S> existing = children.get(node.getName());
        if (existing == null) {
            children.put(node.getName(), node);
            return;
        }
        if (node.getCommand() != null) {
            existing.command = node.getCommand();
        }
        for (CommandNode<S> grandChild : node.getChildren()) {
            existing.addChild(grandChild);
        }
    }

    /**
     * Children worth trying for the token at the reader's cursor (the text up to the next space):
     * the literal of that name if there is one, otherwise the argument children.
     * With {@code literalsOnly} only a literal can match.
     */
    public Collection<CommandNode<S>> getRelevantNodes(StringReader reader, boolean literalsOnly) {
        String rest = reader.getRemaining();
        int space = rest.indexOf(' ');
        String token = space < 0 ? rest : rest.substring(0, space);
        CommandNode<S> literal = children.get(token);
        if (literal instanceof LiteralCommandNode) {
            return List.of(literal);
        }
        List<CommandNode<S>> arguments = new ArrayList<>();
        if (!literalsOnly) {
            for (CommandNode<S> child : children.values()) {
                if (child instanceof ArgumentCommandNode) {
                    arguments.add(child);
                }
            }
        }
        return arguments;
    }

    /** Consumes this node's part of the input, storing any parsed argument value under its name. */
    public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "<" + name + ">";
    }
}
