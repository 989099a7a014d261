// Stand-in for the game's key mapping, bound to a mouse button.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {

    private static final List<KeyMapping> ALL = new ArrayList<>();
    public final String name;
    public int key;
    private boolean down;

    /**
     * Type and category are dropped here; the game's KeyMapping keeps both.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
        ALL.add(this);
    }

    // isDown
    public boolean m_90857_() {
        return down;
    }

    public static void click(int button, boolean pressed) {
        for (KeyMapping mapping : ALL) {
            if (mapping.key == button) {
                mapping.down = pressed;
            }
        }
    }
}
