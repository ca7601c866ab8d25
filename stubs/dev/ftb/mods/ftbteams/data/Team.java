// Stand-in for FTB Teams' Team.
package dev.ftb.mods.ftbteams.data;

import java.util.*;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Team {
    public final TeamManager manager;
    private final UUID id;
    private final TeamType type;
    private final String name;
    public final Set<UUID> members = new LinkedHashSet<>();
    boolean shouldSave;

    Team(TeamManager manager, UUID id, TeamType type, String name) {
        this.manager = manager;
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public TeamType getType() {
        return type;
    }

    public String getDisplayName() {
        return name;
    }

    public void save() {
        shouldSave = true;
    }

    public List<ServerPlayerEntity> getOnlineMembers() {
        return manager.server.players.values().stream().filter(player -> members.contains(player.func_110124_au())).toList();
    }
}
