// Stand-in for GameStages' StageArgumentType.
package net.darkhax.gamestages.command;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class StageArgumentType implements ArgumentType<String> {
    public static String getStage(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    public String parse(String word) {
        return word;
    }
}
