/*
 * Routes Game Stages checks, additions, removals and clears through a per-team stage store from
 * FTB Teams, according to each stage's configured StageTypes. A check only answers when the player
 * lacks the stage personally. It reads the team store on the server or the synced copy on the
 * client. Adds and removes write to the team store, save the team and push the new stage list to
 * its online members. Team-only stages then cancel the event, so the player's own data is left
 * untouched.
 */
package jalmenix.events;

import dev.ftb.mods.ftbteams.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.data.Team;

import net.darkhax.gamestages.data.IStageData;
import net.darkhax.gamestages.event.GameStageEvent;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import jalmenix.Configs;
import jalmenix.utils.StageTypes;
import jalmenix.utils.JalmeNixUtils;

@Mod.EventBusSubscriber
public class GameStagesEvents {
    
    /**
     * Stages missing from Configs.TypePerStage fall back to Configs.defaultStageType.
     */
    private static StageTypes getType(String stage){
        return Configs.TypePerStage.getOrDefault(stage, Configs.defaultStageType);
    }
    
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onStageCheck(GameStageEvent.Check event){
        // Only a miss is consulted against the team, so team data can grant a stage but never take
        // away one the player already holds.
        if(!event.hadStageOriginally()){
            PlayerEntity player = event.getPlayer();
            Team team = FTBTeamsAPI.getPlayerTeam(player.func_110124_au());
            if(team != null){
                IStageData data = JalmeNixUtils.getSidedTeamData(player, team);
                // With no team, or when getSidedTeamData finds no applicable data, the original
                // result stands.
                if(data != null) {
                    event.setHasStage(data.hasStage(event.getStageName()));
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onStageAdd(GameStageEvent.Add event){
        StageTypes type = getType(event.getStageName());
        // Player stages skip this block and are stored only on the player.
        if(type.isTeam()) {
            PlayerEntity player = event.getPlayer();
            Team team = FTBTeamsAPI.getPlayerTeam(player.func_110124_au());
            if (team != null) {
                IStageData data = JalmeNixUtils.getTeamData(team);
                data.addStage(event.getStageName());
                // Saving and then syncing sends every online member the full updated list, so
                // their client copies match the team store.
                team.save();
                JalmeNixUtils.syncAllData(team);
            }
            // Cancelling stops the stage reaching the player's own data, while Both lets it
            // through. This also happens when the player has no team, so a team-only stage is then
            // kept nowhere.
            if(type.isTeamOnly())
                event.setCanceled(true);
        }
    }
    
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onStageRemove(GameStageEvent.Remove event){
        StageTypes type = getType(event.getStageName());
        // Mirrors onStageAdd: team-typed stages are removed from the team store, and team-only
        // ones stay on the player's data.
        if(type.isTeam()) {
            PlayerEntity player = event.getPlayer();
            Team team = FTBTeamsAPI.getPlayerTeam(player.func_110124_au());
            if (team != null) {
                IStageData data = JalmeNixUtils.getTeamData(team);
                data.removeStage(event.getStageName());
                team.save();
                JalmeNixUtils.syncAllData(team);
            }
            if(type.isTeamOnly())
                event.setCanceled(true);
        }
    }
    
    @SubscribeEvent
    public static void onStageClear(GameStageEvent.Cleared event){
        // Clear ignores per-stage types and looks only at the default type. When that type is
        // team-based, every team stage is wiped, and the event is not cancelled, so the player's
        // own stages clear too.
        if(Configs.defaultStageType.isTeam()) {
            PlayerEntity player = event.getPlayer();
            Team team = FTBTeamsAPI.getPlayerTeam(player.func_110124_au());
            if (team != null) {
                IStageData data = JalmeNixUtils.getTeamData(team);
                data.clear();
                team.save();
                JalmeNixUtils.syncAllData(team);
            }
        }
    }
}
