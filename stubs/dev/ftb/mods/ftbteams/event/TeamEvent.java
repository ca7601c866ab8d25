// Stand-in for FTB Teams' TeamEvent.
package dev.ftb.mods.ftbteams.event;

import dev.ftb.mods.ftbteams.data.Team;
import me.shedaniel.architectury.event.Event;

public class TeamEvent {
    public static final Event<TeamEvent> LOADED = new Event<>(), SAVED = new Event<>(), CREATED = new Event<>(), DELETED = new Event<>();
    private final Team team;

    public TeamEvent(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }
}
