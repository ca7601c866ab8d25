/*
 * Keeps each FTB team's stage data in memory, keyed by team id, and persists it alongside the
 * teams data. Team creation adds empty data, loading reads it from an SNBT file, saving writes it
 * back, and deletion drops the entry. When a player joins, the stages of that player's team are
 * sent to them in a SyncStagesPacket. init must run before these events fire, or they are missed.
 */
package jalmenix;

import dev.ftb.mods.ftblibrary.snbt.SNBT;
import dev.ftb.mods.ftbteams.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.data.Team;
import dev.ftb.mods.ftbteams.data.TeamManager;
import dev.ftb.mods.ftbteams.event.TeamEvent;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.shedaniel.architectury.event.events.PlayerEvent;

import net.darkhax.gamestages.data.IStageData;
import net.darkhax.gamestages.data.StageData;
import net.minecraft.entity.player.ServerPlayerEntity;

import jalmenix.network.SyncStagesPacket;
import jalmenix.utils.JalmeNixUtils;

public class JalmeNixHandler {
    /**
     * Plain HashMap that only these event listeners change.
     */
    public static final Map<UUID, IStageData> DATA = new HashMap<>();

    public static void init() {
        TeamEvent.LOADED.register(JalmeNixHandler::onTeamLoad);
        TeamEvent.SAVED.register(JalmeNixHandler::onTeamSave);
        TeamEvent.CREATED.register(JalmeNixHandler::onTeamCreation);
        TeamEvent.DELETED.register(JalmeNixHandler::onTeamDeletion);
        PlayerEvent.PLAYER_JOIN.register(JalmeNixHandler::onPlayerJoin);
    }

    private static void onPlayerJoin(ServerPlayerEntity player) {
        //Stages are synced only on join, not when a player changes team
        syncData(player, FTBTeamsAPI.getPlayerTeam(player.func_110124_au()));
    }

    private static void onTeamCreation(TeamEvent event) {
        // A new team starts with no stages and replaces any existing entry with the same id.
        DATA.put(event.getTeam().getId(), new StageData());
    }

    private static void onTeamDeletion(TeamEvent event) {
        DATA.remove(event.getTeam().getId());
    }

    private static void onTeamLoad(TeamEvent event) {
        Team team = event.getTeam();
        Path directory = team.manager.server.func_240776_a_(TeamManager.FOLDER_NAME);
        // Path example: <teams folder>/jalmenix/<team type>/<team id>.snbt. Save uses the same
        // layout, and the two must stay in step.
        Path file = directory.resolve("jalmenix/" + team.getType().func_176610_l() + "/" + team.getId() + ".snbt");
        // If no file exists, the team loads with an empty stage set, which still goes into DATA.
        IStageData teamData = new StageData();
        if (Files.exists(file))
            teamData.readFromNBT(SNBT.read(file));

        DATA.put(team.getId(), teamData);
    }

    private static void onTeamSave(TeamEvent event) {
        Team team = event.getTeam();
        // A team with no entry, for example one already deleted, writes nothing, and any existing
        // file is left untouched.
        IStageData teamData = DATA.get(team.getId());
        if (teamData != null) {
            Path directory = team.manager.server.func_240776_a_(TeamManager.FOLDER_NAME);
            // The path is built exactly as in onTeamLoad, so a saved file is found again on the
            // next load.
            SNBT.write(directory.resolve("jalmenix/" + team.getType().func_176610_l() + "/" + team.getId() + ".snbt"), teamData.writeToNBT());
        }
    }

    private static void syncData(ServerPlayerEntity player, Team team) {
        IStageData info = JalmeNixUtils.getTeamData(team);
        // With no data for the team, no packet is sent.
        if (info != null)
            new SyncStagesPacket(info.getStages()).sendTo(player);
    }

}
