/*
 * Carries a team's full stage list from server to client. The server writes it as a string list,
 * the buffer constructor reads it back on the client, and handle replaces the client's stage copy.
 */
package jalmenix.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.shedaniel.architectury.networking.NetworkManager;
import me.shedaniel.architectury.networking.simple.BaseS2CMessage;
import me.shedaniel.architectury.networking.simple.MessageType;

import net.darkhax.bookshelf.serialization.Serializers;
import net.darkhax.gamestages.data.IStageData;
import net.darkhax.gamestages.data.StageData;
import net.minecraft.network.PacketBuffer;

import jalmenix.utils.JalmeNixUtils;

public class SyncStagesPacket extends BaseS2CMessage {

	private final List<String> stages;

	public SyncStagesPacket(Collection<String> stages){
		// Copies the collection so later changes to the team store don't alter a pending message.
		this.stages = new ArrayList<>(stages);
	}
	public SyncStagesPacket(PacketBuffer buffer){
		stages = Serializers.STRING.readList(buffer);
	}

	public List<String> getStages(){
		return stages;
	}

	@Override
	public MessageType getType(){
		return PacketHandler.SYNC;
	}

	@Override
	public void handle(NetworkManager.PacketContext ctx){
		// A fresh StageData replaces rather than merges, so stages removed on the server also
		// vanish on the client.
		IStageData clientData = new StageData();
		for(String stageName : stages)
			clientData.addStage(stageName);
		JalmeNixUtils.setClientData(clientData);
	}

	@Override
	public void write(PacketBuffer buffer){
		Serializers.STRING.writeList(buffer, stages);
	}
}
