// Stand-in for Architectury's SimpleNetworkManager.
package me.shedaniel.architectury.networking.simple;

import java.util.function.Function;
import net.minecraft.network.PacketBuffer;

public record SimpleNetworkManager(String namespace) {
    public static SimpleNetworkManager create(String namespace) {
        return new SimpleNetworkManager(namespace);
    }

    public MessageType registerS2C(String id, Function<PacketBuffer, BaseS2CMessage> decoder) {
        // Registers nothing, unlike Architectury; it only pairs id and decoder.
        return new MessageType(namespace + ":" + id, decoder);
    }
}
