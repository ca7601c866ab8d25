// Stand-in for Minecraft's CommandSource.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TranslationTextComponent;

public record CommandSource(MinecraftServer server, ServerPlayerEntity player, int level) {
    public boolean func_197034_c(int required) {
        return level >= required;
    }

    /**
     * Ignores broadcast, which in Minecraft also informs operators; prints to the console stream.
     */
    public void func_197030_a(TranslationTextComponent message, boolean broadcast) {
        server.out.println(player == null ? message : "[to " + player.name + "] " + message);
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (player == null)
            throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public ServerPlayerEntity func_197022_f() {
        return player;
    }
}
