/*
 * Builds a Forge config spec holding a default stage type and three lists of stage names, and
 * turns them into a static lookup from stage name to StageTypes. The static block creates the
 * ServerConfig entries and the spec together. When a config event arrives for that spec,
 * bakeConfig rebuilds the lookup and copies the default. The lists are applied in the order Both,
 * Player, Team, so a stage named in more than one list takes the type of the last list that names
 * it.
 */
package jalmenix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

import jalmenix.utils.StageTypes;

@Mod.EventBusSubscriber(modid = JalmeNix.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Configs {
    public static final ServerConfig COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    static {
        // configure passes the builder to the ServerConfig constructor, which defines the entries,
        // then returns that instance paired with the finished spec.
        final Pair<ServerConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ServerConfig::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
    }

    /**
     * Holds only stages named in one of the three lists; it is cleared and refilled on each bake.
     */
    public static final Map<String, StageTypes> TypePerStage = new HashMap<>();

    public static StageTypes defaultStageType = StageTypes.Both;

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent) {
        // The spec is compared by identity, so config events for any other spec are ignored.
        if (configEvent.getConfig().getSpec() == COMMON_SPEC) bakeConfig();
    }

    public static void bakeConfig() {
        // Clearing first drops stages that were taken out of the lists since the last bake.
        TypePerStage.clear();
        defaultStageType = COMMON.defaultStageType.get();

        // Each later put overwrites an earlier one; a stage in both Both list and Team list ends
        // up mapped to Team.
        COMMON.BothList.get().forEach((String stage) -> TypePerStage.put(stage, StageTypes.Both));
        COMMON.PlayerList.get().forEach((String stage) -> TypePerStage.put(stage, StageTypes.Player));
        COMMON.TeamList.get().forEach((String stage) -> TypePerStage.put(stage, StageTypes.Team));
    }

    public static class ServerConfig {
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> BothList;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> PlayerList;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> TeamList;
        public final ForgeConfigSpec.EnumValue<StageTypes> defaultStageType;

        public ServerConfig(ForgeConfigSpec.Builder builder) {
            defaultStageType = builder.defineEnum("Default stage type", StageTypes.Both);
            BothList = builder.defineList("Both list", ArrayList::new, this::isString);
            PlayerList = builder.defineList("Player list", ArrayList::new, this::isString);
            TeamList = builder.defineList("Team list", ArrayList::new, this::isString);
        }

        /**
         * List element validator; null elements pass as well as strings.
         */
        private boolean isString(Object o) {
            return o == null || o instanceof String;
        }
    }
}
