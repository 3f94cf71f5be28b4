// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.border.WorldBorder (not Mojang's code): a square border
// around a centre, 59,999,968 blocks wide by default.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
    public double centerX;
    public double centerZ;
    public double size = 5.9999968E7D;

    /** isWithinBounds */
    public boolean m_61937_(BlockPos pos) {
        double half = this.size / 2.0D;
        return pos.m_123341_() + 1 > this.centerX - half && pos.m_123341_() < this.centerX + half
                && pos.m_123343_() + 1 > this.centerZ - half && pos.m_123343_() < this.centerZ + half;
    }
}
