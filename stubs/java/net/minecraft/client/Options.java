// Stand-in for the game's options: the attack and use keys.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class Options {

    public final KeyMapping f_92096_ = new KeyMapping("key.attack", InputConstants.Type.MOUSE, 0, "key.categories.gameplay");
    public final KeyMapping f_92095_ = new KeyMapping("key.use", InputConstants.Type.MOUSE, 1, "key.categories.gameplay");
}
