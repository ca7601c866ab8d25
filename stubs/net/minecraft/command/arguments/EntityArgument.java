// Stand-in for Minecraft's EntityArgument.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument func_197096_c() {
        return new EntityArgument();
    }

    public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        // Only online names match here; Minecraft's argument also takes selectors and UUIDs.
        ServerPlayerEntity player = context.getSource().server().players.get(context.getArgument(name, String.class));
        if (player == null)
            throw new CommandSyntaxException("No player was found");
        return player;
    }

    public String parse(String word) {
        return word;
    }
}
