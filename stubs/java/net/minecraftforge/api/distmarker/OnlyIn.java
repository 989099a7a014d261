// Stand-in for Forge's marker of side-only classes.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
