// Stand-in for Architectury's MessageType.
package me.shedaniel.architectury.networking.simple;

import java.util.function.Function;
import net.minecraft.network.PacketBuffer;

public record MessageType(String id, Function<PacketBuffer, BaseS2CMessage> decoder) {
}
