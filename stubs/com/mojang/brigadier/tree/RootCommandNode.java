// Stand-in replacement for Mojang brigadier (root of the command tree): own code, only the members the mod calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.StringReader;

import java.util.Map;

public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() {
        super("", null);
    }

    @Override
    public void parse(StringReader reader, Map<String, Object> arguments) {
    }
}
