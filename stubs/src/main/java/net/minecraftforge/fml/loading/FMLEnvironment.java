// Stand-in for Forge 47's net.minecraftforge.fml.loading.FMLEnvironment (not Forge's code): the physical side the
// game runs on, the loader's (a client here).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = ModLoader.DIST;
}
