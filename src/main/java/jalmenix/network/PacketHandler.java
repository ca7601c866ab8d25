/*
 * Registers the mod's single server-to-client message on the jalmenix channel. SYNC stays null
 * until init runs.
 */
package jalmenix.network;

import me.shedaniel.architectury.networking.simple.MessageType;
import me.shedaniel.architectury.networking.simple.SimpleNetworkManager;

public class PacketHandler {
    public static final SimpleNetworkManager INSTANCE = SimpleNetworkManager.create("jalmenix");
    public static MessageType SYNC;

    public static void init() {
        SYNC = INSTANCE.registerS2C("sync", SyncStagesPacket::new);
    }

}
