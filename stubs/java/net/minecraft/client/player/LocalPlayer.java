// Stand-in for the game's player.
package net.minecraft.client.player;

import net.minecraft.world.item.ItemStack;

public class LocalPlayer {

    public ItemStack mainHand = new ItemStack(null);

    public ItemStack m_21205_() {
        return mainHand;
    }
}
