// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Records configs only; Forge also tracks their files.
 */
public class ModLoadingContext {
    public static ModLoadingContext instance;
    public final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() {
        return instance;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec));
    }
}
