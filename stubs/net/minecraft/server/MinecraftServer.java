// Stand-in for Minecraft's server, started as Forge's dedicated server, with a console.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import dev.ftb.mods.ftbteams.data.*;
import jalmenix.*;
import jalmenix.events.GameStagesEvents;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import me.shedaniel.architectury.event.events.PlayerEvent;
import net.darkhax.gamestages.event.GameStageEvent;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.*;
import net.minecraft.world.storage.FolderName;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.thread.EffectiveSide;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class MinecraftServer {
    public final Map<String, ServerPlayerEntity> players = new LinkedHashMap<>();
    public final PrintStream out;
    public ServerPlayerEntity client;
    private final Path world;
    private final CommandDispatcher<CommandSource> commands = new CommandDispatcher<>();
    private final TeamManager teams;

    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer(Path.of(""), System.out);
        Scanner console = new Scanner(System.in);
        while (server.run(console.hasNextLine() ? console.nextLine() : "stop")) ;
    }

    public MinecraftServer(Path folder, PrintStream out) throws IOException {
        this.out = out;
        world = Files.createDirectories(folder.resolve("world"));
        MinecraftForge.EVENT_BUS = new IEventBus();
        ModLoadingContext.instance = new FMLJavaModLoadingContext();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new JalmeNix();
        modBus.register(Configs.class);
        MinecraftForge.EVENT_BUS.register(GameStagesEvents.class);
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.getSpec().load(folder.resolve("config/" + JalmeNix.MODID + "-" + config.type().name().toLowerCase() + ".toml"));
            modBus.post(new ModConfig.ModConfigEvent(config));
        }
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.work.forEach(Runnable::run);
        teams = new TeamManager(this);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
    }

    public Path func_240776_a_(FolderName folder) {
        return world.resolve(folder.name());
    }

    /**
     * Minecraft's console only runs commands; here lines may also be harness actions such as join,
     * stage, disband and save, and a leading name and colon runs as that player at level 0.
     */
    public boolean run(String line) {
        String[] words = Arrays.copyOf(line.trim().split(" +"), 4);
        try {
            switch (words[0]) {
                case "stop" -> {
                    teams.saveAll();
                    return false;
                }
                case "save" -> teams.saveAll();
                case "join" -> join(words[1], words[2]);
                case "disband" -> teams.disband(words[1]);
                case "stage" -> stage(words[1], player(words[2]), words[3]);
                default -> {
                    if (words[0].endsWith(":"))
                        commands.execute(line.substring(line.indexOf(':') + 1), new CommandSource(this, player(words[0].replace(":", "")), 0));
                    else
                        commands.execute(line, new CommandSource(this, null, 4));
                }
            }
        } catch (Exception e) {
            out.println("Error: " + e.getMessage());
        }
        return true;
    }

    private ServerPlayerEntity player(String name) {
        if (!players.containsKey(name))
            throw new IllegalArgumentException(name + " is not online");
        return players.get(name);
    }

    private void join(String name, String party) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
        if (!teams.teams.containsKey(id))
            teams.create(id, TeamType.PLAYER, name).members.add(id);
        if (party != null)
            teams.joinParty(id, party);
        ServerPlayerEntity player = players.computeIfAbsent(name, key -> new ServerPlayerEntity(id, name, this));
        // A dedicated Minecraft server has no client; here the first player to join stands in as
        // the local client, so checks and messages for them also run client-side.
        if (client == null)
            client = player;
        PlayerEvent.PLAYER_JOIN.invoke(player);
    }

    private void stage(String action, ServerPlayerEntity player, String stage) {
        switch (action) {
            case "add" -> {
                if (!MinecraftForge.EVENT_BUS.post(new GameStageEvent.Add(player, stage)))
                    player.stages.addStage(stage);
            }
            case "remove" -> {
                if (!MinecraftForge.EVENT_BUS.post(new GameStageEvent.Remove(player, stage)))
                    player.stages.removeStage(stage);
            }
            case "clear" -> {
                player.stages.clear();
                MinecraftForge.EVENT_BUS.post(new GameStageEvent.Cleared(player));
            }
            case "check" -> {
                check(player, player, stage, "server");
                if (player == client)
                    EffectiveSide.runOnClient(() -> check(new PlayerEntity(player.func_110124_au(), player.name), player, stage, "client"));
                return;
            }
        }
        out.println(player.name + "'s own stages: " + player.stages.getStages());
    }

    private void check(PlayerEntity side, ServerPlayerEntity player, String stage, String sideName) {
        GameStageEvent.Check event = new GameStageEvent.Check(side, stage, player.stages.hasStage(stage));
        MinecraftForge.EVENT_BUS.post(event);
        out.println(player.name + " has " + stage + " on the " + sideName + ": " + event.hasStage());
    }
}
