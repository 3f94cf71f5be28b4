// Stand-in for Forge 47's net.minecraftforge.api.distmarker.Dist (not Forge's code): the physical side.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
