/*
 * Acts as the mod entry point the loader constructs from the @Mod id; the constructor logs
 * startup, gets the mod event bus and, on a client only, passes it to ClientEventHandler for key
 * mapping registration.
 */
package com.obviren.controlsinverter;

import com.mojang.logging.LogUtils;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

@Mod(ObviRenControlsInverterMod.MODID)
public class ObviRenControlsInverterMod {

    public static final String MODID = "obviren_controls_inverter";
    private static final Logger LOGGER = LogUtils.getLogger();

    public ObviRenControlsInverterMod() {
        LOGGER.info("Point Blank Keybind Controls - Loading mod");

        LOGGER.info("Point Blank Keybind Controls - Adding custom keybinds for Point Blank weapons");

        // Get the mod event bus
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register client events if on client
        if (FMLEnvironment.dist.isClient()) {
            // Skipping this on a dedicated server keeps the client-only handler and key mapping
            // classes from being loaded there.
            ClientEventHandler.register(modEventBus);
        }
    }
}
