// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        // Words split at spaces, so unlike Brigadier no argument can be quoted or hold spaces.
        for (String word : input.trim().split(" +"))
            node = node.child(word, source, arguments);
        if (node.command == null)
            throw new CommandSyntaxException("Incomplete command: " + input.trim());
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
