// Stand-in for the game's client: options and player, null until the game sets them.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    public Options f_91066_;
    public LocalPlayer f_91074_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
