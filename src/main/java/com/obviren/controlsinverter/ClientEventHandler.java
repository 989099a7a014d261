package com.obviren.controlsinverter;

import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.slf4j.Logger;

/**
 * Loaded only on the client, because KeyMapping and its registration event exist only there.
 */
@OnlyIn(Dist.CLIENT)
public class ClientEventHandler {

    private static final Logger LOGGER = LogUtils.getLogger();

    // Register the mod event listeners
    public static void register(IEventBus modEventBus) {
        // Key mappings are registered on the mod event bus
        modEventBus.addListener(ClientEventHandler::onRegisterKeyMappings);
    }

    /**
     * The mod bus calls this through register's addListener, so the annotation alone does not
     * subscribe it.
     */
    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // Add our custom keybinds to the game
        event.register(ModKeyBindings.FIRE_WEAPON);
        // Only registered mappings can be rebound by players and have their bindings saved.
        event.register(ModKeyBindings.AIM_WEAPON);

        LOGGER.info("Point Blank Keybind Controls - Keybinds registered");
    }
}
