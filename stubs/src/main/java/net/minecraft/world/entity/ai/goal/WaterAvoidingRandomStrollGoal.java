// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal (not Mojang's
// code): about every 120 ticks walks to a random spot within 10 blocks on the ground (not into water).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public class WaterAvoidingRandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected double f_25726_, f_25727_, f_25728_;
    protected final double f_25729_;
    protected int f_25730_ = 120;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (this.f_25725_.m_20160_() || this.f_25725_.m_21216_() >= 100) return false;
        if (this.f_25725_.m_217043_().m_188503_(this.f_25730_) != 0) return false;
        // Vanilla takes its target from random-position helpers, which limit the height change to
        // 7 blocks and check pathfinding, rather than from the surface of a random column as here.
        for (int attempt = 0; attempt < 10; attempt++) {
            int x = Mth.m_14107_(this.f_25725_.m_20185_()) + this.f_25725_.m_217043_().m_188503_(21) - 10;
            int z = Mth.m_14107_(this.f_25725_.m_20189_()) + this.f_25725_.m_217043_().m_188503_(21) - 10;
            int y = this.f_25725_.m_9236_().m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            if (this.f_25725_.m_9236_().m_8055_(new net.minecraft.core.BlockPos(x, y - 1, z)).m_60713_(Blocks.f_49990_)) continue;
            this.f_25726_ = x + 0.5D;
            this.f_25727_ = y;
            this.f_25728_ = z + 0.5D;
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return !this.f_25725_.m_21573_().m_26571_() && !this.f_25725_.m_20160_();
    }

    @Override
    public void m_8056_() {
        this.f_25725_.m_21573_().m_26519_(this.f_25726_, this.f_25727_, this.f_25728_, this.f_25729_);
    }

    @Override
    public void m_8041_() {
        this.f_25725_.m_21573_().m_26573_();
    }
}
