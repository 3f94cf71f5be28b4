// Stand-in for Minecraft 1.20.1's net.minecraft.core.SectionPos (not Mojang's code): a 16x16x16 section coordinate
// and its packed long form (22 bits x, 20 bits y, 22 bits z, as vanilla packs it).
package net.minecraft.core;

public class SectionPos extends Vec3i {
    public SectionPos(int x, int y, int z) {
        super(x, y, z);
    }

    /** blockToSectionCoord. */
    public static int m_123171_(int block) {
        return block >> 4;
    }

    /** asLong(x, y, z). */
    public static long m_123209_(int x, int y, int z) {
        long l = 0L;
        l |= ((long) x & 4194303L) << 42;
        l |= ((long) y & 1048575L);
        l |= ((long) z & 4194303L) << 20;
        return l;
    }

    /** asLong(BlockPos): the packed section holding the block. */
    public static long m_175568_(BlockPos pos) {
        return m_123209_(m_123171_(pos.m_123341_()), m_123171_(pos.m_123342_()), m_123171_(pos.m_123343_()));
    }

    /** x(long). */
    public static int m_123213_(long packed) {
        return (int) (packed << 0 >> 42);
    }

    /** y(long). */
    public static int m_123225_(long packed) {
        return (int) (packed << 44 >> 44);
    }

    /** z(long). */
    public static int m_123230_(long packed) {
        return (int) (packed << 22 >> 42);
    }

    /** of(long). */
    public static SectionPos m_123184_(long packed) {
        return new SectionPos(m_123213_(packed), m_123225_(packed), m_123230_(packed));
    }
}
