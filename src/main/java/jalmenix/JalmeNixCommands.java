/*
 * Adds three subcommands under "gamestage": addTeam and removeTeam, which take a target player, a
 * stage and an optional silent flag, and infoTeam, whose target is optional. Each handler looks up
 * the target's FTB team and works on that team's stage data through JalmeNixUtils. Add and remove
 * save the team and sync its data after the change, then report to the sender unless the silent
 * flag is true. A player with no team is skipped without any message, and every handler returns 0.
 */
package jalmenix;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.ftb.mods.ftbteams.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.data.Team;

import java.util.stream.Collectors;

import net.darkhax.gamestages.command.StageArgumentType;
import net.darkhax.gamestages.data.IStageData;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;

import jalmenix.utils.JalmeNixUtils;

public class JalmeNixCommands {
    public static void registerCommands(RegisterCommandsEvent event) {
        LiteralArgumentBuilder<CommandSource> command = Commands.func_197057_a("gamestage");
        // The first handler runs when no silent argument is given and the second when it is; only
        // the second passes silent=true, so only that path reads the "silent" argument.
        addSilentTeamStageCommand(command, "addTeam", 2, ctx -> changeStages(ctx, true, false), ctx -> changeStages(ctx, true, true));
        addSilentTeamStageCommand(command, "removeTeam", 2, ctx -> changeStages(ctx, false, false), ctx -> changeStages(ctx, false, true));
        // The first handler serves the form with a target and the second the bare form, which
        // falls back to the command's sender.
        addTeamCommand(command, "infoTeam", 0, ctx -> getStagesInfo(ctx, true), ctx -> getStagesInfo(ctx, false));
        event.getDispatcher().register(command);
    }

    private static LiteralArgumentBuilder<CommandSource> addSilentTeamStageCommand(LiteralArgumentBuilder<CommandSource> root, String key, int permissions, Command<CommandSource> command, Command<CommandSource> silent) {
        // Tree: key, then target, then stage, which executes command, then an optional boolean
        // "silent" node, which executes silent; the requires predicate passes the given permission
        // number to the sender check.
        return root.then(Commands.func_197057_a(key).requires(sender -> sender.func_197034_c(permissions))
                .then(Commands.func_197056_a("target", EntityArgument.func_197096_c())
                        .then(Commands.func_197056_a("stage", new StageArgumentType()).executes(command)
                                .then(Commands.func_197056_a("silent", BoolArgumentType.bool()).executes(silent)))));
    }

    private static LiteralArgumentBuilder<CommandSource> addTeamCommand(LiteralArgumentBuilder<CommandSource> root, String key, int permissions, Command<CommandSource> command, Command<CommandSource> commandNoPlayer) {
        // The bare key node executes commandNoPlayer, and adding a target executes command.
        return root.then(Commands.func_197057_a(key).requires(sender -> sender.func_197034_c(permissions)).executes(commandNoPlayer)
                .then(Commands.func_197056_a("target", EntityArgument.func_197096_c()).executes(command)));
    }

    private static int getStagesInfo(CommandContext<CommandSource> ctx, boolean hasPlayer) throws CommandSyntaxException {
        ServerPlayerEntity player = hasPlayer ? EntityArgument.func_197089_d(ctx, "target") : ctx.getSource().func_197035_h();
        Team team = FTBTeamsAPI.getPlayerTeam(player.func_110124_au());
        if (team != null) {
            String stageInfo = JalmeNixUtils.getTeamData(team).getStages().stream().map(Object::toString).collect(Collectors.joining(", "));
            // An empty stage set joins to an empty string, which selects the "empty" message
            // rather than the stage list.
            if (stageInfo.isEmpty())
                ctx.getSource().func_197030_a(new TranslationTextComponent("commands.gamestage.info.empty", team.getDisplayName()), false);
            else
                ctx.getSource().func_197030_a(new TranslationTextComponent("commands.gamestage.info.stages", team.getDisplayName(), stageInfo), false);

        }
        return 0;
    }

    private static int changeStages(CommandContext<CommandSource> ctx, boolean adding, boolean silent) throws CommandSyntaxException {
        // The stage and target are read before the team check, so argument errors are thrown even
        // when the player has no team.
        String stageName = StageArgumentType.getStage(ctx, "stage");
        ServerPlayerEntity player = EntityArgument.func_197089_d(ctx, "target");
        Team team = FTBTeamsAPI.getPlayerTeam(player.func_110124_au());
        if (team != null) {
            IStageData gamestages = JalmeNixUtils.getTeamData(team);

            if (adding)
                gamestages.addStage(stageName);
            else
                gamestages.removeStage(stageName);
            // The team is saved and its data synced after every change; the stage file itself is
            // written by JalmeNixHandler's SAVED listener.
            team.save();
            JalmeNixUtils.syncAllData(team);
            // Short-circuit keeps getBool from running on the no-silent path, where that argument
            // does not exist; with "silent false" the messages are still sent, and only "silent
            // true" suppresses them.
            if (!silent || !BoolArgumentType.getBool(ctx, "silent")) {
                ctx.getSource().func_197030_a(new TranslationTextComponent(adding ? "commands.teamstage.add.target" : "commands.teamstage.remove.target", stageName), true);

                // The second message is sent only when the target is not, by reference, the value
                // taken from the command source.
                if (player != ctx.getSource().func_197022_f()) {
                    ctx.getSource().func_197030_a(new TranslationTextComponent(adding ? "commands.gamestage.add.sender" : "commands.gamestage.remove.sender", stageName, team.getDisplayName()), true);
                }
            }
        }
        // Returns 0 whether or not a team was found or changed.
        return 0;
    }

}
