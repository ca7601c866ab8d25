// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft.entity.player;

import java.util.UUID;
import net.darkhax.gamestages.data.*;
import net.minecraft.server.MinecraftServer;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer server;
    public final IStageData stages = new StageData();

    public ServerPlayerEntity(UUID id, String name, MinecraftServer server) {
        super(id, name);
        this.server = server;
    }
}
