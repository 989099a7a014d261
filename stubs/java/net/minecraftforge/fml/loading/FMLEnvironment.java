// Stand-in for Forge's environment: the side, from the system property dist.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {

    public static Dist dist = Dist.valueOf(System.getProperty("dist", "CLIENT"));
}
