// Stand-in for Forge's mod class marker.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
