/*
 * Holds two client-only mouse key mappings in one shared category; ClientEventHandler registers
 * them, and KeyMappingMixin reports their pressed state in place of the attack and use keys while
 * the matched gun item is held.
 */
package com.obviren.controlsinverter;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModKeyBindings {

    // Create custom keybinds (mouse button 0 = left, 1 = right)
    public static final KeyMapping FIRE_WEAPON = new KeyMapping(
            "key.obviren_controls_inverter.fire",
            InputConstants.Type.MOUSE,
            0,
            "key.categories.obviren"
    );

    /**
     * Like the fire mapping, it starts on the button the matching vanilla key defaults to, so
     * nothing changes until it is rebound.
     */
    public static final KeyMapping AIM_WEAPON = new KeyMapping(
            "key.obviren_controls_inverter.aim",
            InputConstants.Type.MOUSE,
            1,
            "key.categories.obviren"
    );
}
