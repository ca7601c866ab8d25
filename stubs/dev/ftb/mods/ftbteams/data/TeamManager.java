// Stand-in for FTB Teams' TeamManager: players' own teams (id = the player's UUID) and parties.
package dev.ftb.mods.ftbteams.data;

import dev.ftb.mods.ftblibrary.snbt.SNBT;
import dev.ftb.mods.ftbteams.event.TeamEvent;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.FolderName;

public class TeamManager {
    public static final FolderName FOLDER_NAME = new FolderName("ftbteams");
    public static TeamManager INSTANCE;
    public final MinecraftServer server;
    public final Map<UUID, Team> teams = new LinkedHashMap<>();

    public TeamManager(MinecraftServer server) throws IOException {
        this.server = server;
        INSTANCE = this;
        for (TeamType type : TeamType.values()) {
            Path folder = server.func_240776_a_(FOLDER_NAME).resolve(type.func_176610_l());
            if (Files.isDirectory(folder)) try (Stream<Path> files = Files.list(folder)) {
                for (Path file : files.toList()) {
                    CompoundNBT nbt = SNBT.read(file);
                    Team team = new Team(this, UUID.fromString(file.getFileName().toString().replace(".snbt", "")), type, (String) nbt.values.get("name"));
                    nbt.getList("members").forEach(member -> team.members.add(UUID.fromString(member)));
                    teams.put(team.getId(), team);
                    TeamEvent.LOADED.invoke(new TeamEvent(team));
                }
            }
        }
    }

    public Team getPlayerTeam(UUID player) {
        return teams.values().stream().filter(team -> team.members.contains(player)).findFirst().orElse(null);
    }

    public Team create(UUID id, TeamType type, String name) {
        Team team = new Team(this, id, type, name);
        teams.put(id, team);
        team.save();
        TeamEvent.CREATED.invoke(new TeamEvent(team));
        return team;
    }

    public void joinParty(UUID player, String name) {
        Team party = party(name).orElseGet(() -> create(UUID.randomUUID(), TeamType.PARTY, name));
        Team old = getPlayerTeam(player);
        old.members.remove(player);
        old.save();
        party.members.add(player);
        party.save();
    }

    public void disband(String name) throws IOException {
        Team party = party(name).orElseThrow(() -> new IllegalArgumentException("No party named " + name));
        teams.remove(party.getId());
        for (UUID player : party.members) {
            teams.get(player).members.add(player);
            teams.get(player).save();
        }
        Files.deleteIfExists(file(party));
        TeamEvent.DELETED.invoke(new TeamEvent(party));
    }

    public void saveAll() {
        for (Team team : teams.values()) if (team.shouldSave) {
            CompoundNBT nbt = new CompoundNBT();
            nbt.put("name", team.getDisplayName());
            nbt.put("members", team.members.stream().map(UUID::toString).toList());
            SNBT.write(file(team), nbt);
            team.shouldSave = false;
            TeamEvent.SAVED.invoke(new TeamEvent(team));
        }
    }

    private Optional<Team> party(String name) {
        return teams.values().stream().filter(team -> team.getType() == TeamType.PARTY && team.getDisplayName().equals(name)).findFirst();
    }

    private Path file(Team team) {
        return server.func_240776_a_(FOLDER_NAME).resolve(team.getType().func_176610_l() + "/" + team.getId() + ".snbt");
    }
}
