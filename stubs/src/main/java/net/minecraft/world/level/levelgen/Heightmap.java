// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.levelgen.Heightmap (not Mojang's code): the kinds of
// column height a level answers (Level.m_6924_ computes them from the blocks).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
    }
}
