package jalmenix.utils;

import dev.ftb.mods.ftbteams.data.Team;

import net.darkhax.gamestages.data.IStageData;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.thread.EffectiveSide;

import jalmenix.JalmeNixHandler;
import jalmenix.network.SyncStagesPacket;

public class JalmeNixUtils {
	
	/**
	 * Only the client side holds this field; the server reads stage data from
	 * JalmeNixHandler.DATA instead.
	 */
	@OnlyIn(Dist.CLIENT)
	private static IStageData clientData;

	/**
	 * Gets a team's stage data.
	 * @param team the team to get data from
	 * @return the team data
	 */
	public static IStageData getTeamData(Team team){
		// Returns null when the team has no stage entry in DATA.
		return JalmeNixHandler.DATA.get(team.getId());
	}

	/**
	 * Gets an IStageData in a player-aware, side-aware manner
	 * @param player the player. Can be client or server, as long as you are checking on their own thread.
	 * @param team the team
	 * @return the appropriate IStageData given the player's side and whether we are on the client or server thread, or null if none applies.
	 */
	public static IStageData getSidedTeamData(PlayerEntity player, Team team){
		if(player != null) {
			if(player instanceof ServerPlayerEntity)
				return getTeamData(team);
			// A non-server player on the server thread gets null, since the client copy cannot be
			// read there.
			if(EffectiveSide.get().isClient())
				return getClientData();
		}
		return null;
	}

	/**
	 * Sends a SyncStagesPacket to all online members of a team, if the team has stage data.
	 * @param team the team
	 */
	public static void syncAllData(Team team){
		IStageData info = getTeamData(team);
		// Teams without stage data are skipped; the packet always carries the full stage list, not
		// a change.
		if(info != null)
			new SyncStagesPacket(info.getStages()).sendTo(team.getOnlineMembers());
	}
	
	@OnlyIn(Dist.CLIENT)
	public static IStageData getClientData(){
		return clientData;
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void setClientData(IStageData stageData){
		clientData = stageData;
	}
}
