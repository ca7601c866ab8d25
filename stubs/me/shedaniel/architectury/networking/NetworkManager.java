// Stand-in for Architectury's NetworkManager.
package me.shedaniel.architectury.networking;

public interface NetworkManager {
    interface PacketContext {
    }
}
