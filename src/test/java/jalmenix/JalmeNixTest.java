/*
 * Drives the mod through a small console server: each test writes a common TOML config into a
 * temporary folder, starts a server there, feeds it lines and compares everything printed with the
 * expected text. A line starting with a player name and a colon runs a command as that player;
 * other lines are console commands or harness actions such as join, stage, disband and stop.
 */
package jalmenix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JalmeNixTest {
    @TempDir
    Path dir;

    /**
     * Each call starts a new server on the same folder, so a later call sees the team files an
     * earlier call saved on stop.
     */
    String run(String config, String... lines) throws IOException {
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("jalmenix-common.toml"), config);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MinecraftServer server = new MinecraftServer(dir, new PrintStream(out));
        for (String line : lines)
            server.run(line);
        return out.toString();
    }

    @Test
    void stageTypesFollowTheConfig() throws IOException {
        // Stage c never shows in alice's own stages yet is listed in the team info, and after
        // clear the team keeps c and gains e from addTeam.
        assertEquals("""
        alice's own stages: [a]
        alice's own stages: [a, b]
        alice's own stages: [a, b]
        alice's own stages: [a, b, d]
        [to alice] commands.gamestage.info.stages [alice, a, c]
        alice's own stages: [b, d]
        [to alice] commands.gamestage.info.stages [alice, c]
        alice's own stages: []
        [to alice] commands.gamestage.info.stages [alice, c, e]
        """, run("'Default stage type' = 'Player'\n'Both list' = ['a', 'b', 'c']\n'Player list' = ['b', 'c']\n'Team list' = ['c']",
                "join alice", "stage add alice a", "stage add alice b", "stage add alice c", "stage add alice d", "alice: gamestage infoTeam",
                "stage remove alice a", "alice: gamestage infoTeam",
                "gamestage addTeam alice e true", "stage clear alice", "alice: gamestage infoTeam"));
    }

    @Test
    void teamCommandsChangeTheTargetsTeam() throws IOException {
        // The expected error shows the level-0 source alice cannot reach addTeam, and the last
        // line fails because infoTeam without a target needs a player source.
        assertEquals("""
        commands.teamstage.add.target [gold]
        commands.gamestage.add.sender [gold, crew]
        [to alice] commands.gamestage.info.stages [crew, gold]
        Error: Unknown or incomplete command at 'addTeam'
        commands.teamstage.remove.target [gold]
        commands.gamestage.remove.sender [gold, crew]
        commands.gamestage.info.stages [crew, x]
        Error: A player is required to run this command here
        """, run("", "join alice crew", "join bob crew", "gamestage addTeam bob gold", "alice: gamestage infoTeam",
                "alice: gamestage addTeam bob x", "gamestage removeTeam alice gold false", "gamestage addTeam bob x true",
                "gamestage infoTeam bob", "gamestage infoTeam"));
    }

    @Test
    void teamStagesReachTheClient() throws IOException {
        // alice joins first, so the harness takes her as the client and stage check also reports
        // her client side; bob's own add of iron is expected to be withheld.
        assertEquals("""
        bob's own stages: []
        alice has iron on the server: true
        alice has iron on the client: true
        alice has gold on the server: true
        alice has gold on the client: true
        alice has iron on the server: false
        alice has iron on the client: false
        """, run("'Default stage type' = 'Team'", "join alice", "join bob crew", "stage add bob iron",
                "join alice crew", "stage check alice iron", "gamestage addTeam alice gold true", "stage check alice gold",
                "gamestage removeTeam alice iron true", "stage check alice iron"));
    }

    @Test
    void teamStagesAreSavedAndReadBack() throws IOException {
        run("", "join alice crew", "gamestage addTeam alice iron true", "stop");
        // Its name minus .snbt is parsed as a UUID at the end, where DATA must no longer hold it
        // after the disband.
        Path file = Files.list(dir.resolve("world/ftbteams/jalmenix/party")).findFirst().orElseThrow();
        assertEquals("""
        [to alice] commands.gamestage.info.stages [crew, iron]
        alice's own stages: []
        [to alice] commands.gamestage.info.empty [crew]
        [to alice] commands.gamestage.info.empty [alice]
        """, run("", "join alice crew", "alice: gamestage infoTeam", "stage clear alice", "alice: gamestage infoTeam",
                "disband crew", "alice: gamestage infoTeam"));
        assertFalse(JalmeNixHandler.DATA.containsKey(UUID.fromString(file.getFileName().toString().replace(".snbt", ""))));
    }
}
