/*
 * Where a stage is kept: player, team only, or both.
 */
package jalmenix.utils;

public enum StageTypes {
    Player,
    Team,
    Both;
    
    public boolean isTeam(){
        return this != Player;
    }
    
    public boolean isTeamOnly(){
        return this == Team;
    }
}
