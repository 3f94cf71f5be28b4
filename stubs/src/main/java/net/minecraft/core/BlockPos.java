// Stand-in for Minecraft 1.20.1's net.minecraft.core.BlockPos (not Mojang's code): an immutable block position.
package net.minecraft.core;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(Vec3i v) {
        this(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    /** containing: the block holding a point. */
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
    }

    /** betweenClosedStream: every block touched by the box, corners floored. */
    public static Stream<BlockPos> m_121921_(AABB box) {
        int x0 = Mth.m_14107_(box.f_82288_), y0 = Mth.m_14107_(box.f_82289_), z0 = Mth.m_14107_(box.f_82290_);
        int x1 = Mth.m_14107_(box.f_82291_), y1 = Mth.m_14107_(box.f_82292_), z1 = Mth.m_14107_(box.f_82293_);
        // Each element is a new BlockPos, whereas vanilla's betweenClosedStream reuses one mutable
        // position that moves as the stream advances, so here elements can be kept without calling
        // m_7949_ first.
        return IntStream.rangeClosed(y0, y1).boxed().flatMap(y -> IntStream.rangeClosed(z0, z1).boxed()
                .flatMap(z -> IntStream.rangeClosed(x0, x1).mapToObj(x -> new BlockPos(x, y, z))));
    }

    /** immutable. */
    public BlockPos m_7949_() {
        return this;
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    /** relative. */
    public BlockPos m_121945_(Direction d) {
        return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_());
    }

    /** getCenter. */
    public Vec3 m_252807_() {
        return Vec3.m_82512_(this);
    }
}
