// Stand-in for Architectury's BaseS2CMessage.
package me.shedaniel.architectury.networking.simple;

import me.shedaniel.architectury.networking.NetworkManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.thread.EffectiveSide;

public abstract class BaseS2CMessage {
    public abstract MessageType getType();

    public abstract void write(PacketBuffer buffer);

    public abstract void handle(NetworkManager.PacketContext context);

    public void sendTo(ServerPlayerEntity player) {
        PacketBuffer buffer = new PacketBuffer();
        write(buffer);
        // Only the client player receives it, decoded at once; Architectury sends to any player.
        if (player == player.server.client)
            EffectiveSide.runOnClient(() -> getType().decoder().apply(buffer).handle(new NetworkManager.PacketContext() {
            }));
    }

    public void sendTo(Iterable<ServerPlayerEntity> players) {
        players.forEach(this::sendTo);
    }
}
