/*
 * Mod entry point: the constructor adds the command registration listener to the Forge event bus,
 * adds the common-setup listener to the mod bus, and registers the COMMON config spec. Setup then
 * initialises the team handler and the packet handler.
 */
package jalmenix;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import jalmenix.network.PacketHandler;

@Mod(JalmeNix.MODID)
public class JalmeNix {
    public static final String MODID = "jalmenix";

    public JalmeNix() {
        MinecraftForge.EVENT_BUS.addListener(JalmeNixCommands::registerCommands);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::preinit);

        // Registering COMMON_SPEC here is what lets Configs.onModConfigEvent receive events for
        // that spec.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Configs.COMMON_SPEC);
    }

    private void preinit(FMLCommonSetupEvent event) {
        // Both init calls are handed to enqueueWork as deferred work instead of running inline in
        // the setup listener.
        event.enqueueWork(() -> {
            JalmeNixHandler.init();
            PacketHandler.init();
        });
    }
}
