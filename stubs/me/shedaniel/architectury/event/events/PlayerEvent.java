// Stand-in for Architectury's PlayerEvent.
package me.shedaniel.architectury.event.events;

import me.shedaniel.architectury.event.Event;
import net.minecraft.entity.player.ServerPlayerEntity;

public interface PlayerEvent {
    Event<ServerPlayerEntity> PLAYER_JOIN = new Event<>();
}
