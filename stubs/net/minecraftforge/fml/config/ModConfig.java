// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;

/**
 * Only COMMON exists; Forge also has CLIENT and SERVER types.
 */
public record ModConfig(Type type, ForgeConfigSpec spec) {
    public enum Type { COMMON }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public static class ModConfigEvent extends Event {
        private final ModConfig config;

        public ModConfigEvent(ModConfig config) {
            this.config = config;
        }

        public ModConfig getConfig() {
            return config;
        }
    }
}
