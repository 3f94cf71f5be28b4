// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.RandomLookAroundGoal (not Mojang's code): now
// and then looks in a random direction for 20-40 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob f_25715_;
    private double f_25716_, f_25717_;
    private int f_25718_;

    public RandomLookAroundGoal(Mob mob) {
        this.f_25715_ = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return this.f_25715_.m_217043_().m_188501_() < 0.02F;
    }

    @Override
    public boolean m_8045_() {
        return this.f_25718_ >= 0;
    }

    @Override
    public void m_8056_() {
        double angle = Math.PI * 2.0D * this.f_25715_.m_217043_().m_188500_();
        this.f_25716_ = Math.cos(angle);
        this.f_25717_ = Math.sin(angle);
        this.f_25718_ = 20 + this.f_25715_.m_217043_().m_188503_(20);
    }

    @Override
    public boolean m_6685_() {
        return true;
    }

    @Override
    public void m_8037_() {
        --this.f_25718_;
        this.f_25715_.m_21563_().m_24946_(this.f_25715_.m_20185_() + this.f_25716_, this.f_25715_.m_20188_(), this.f_25715_.m_20189_() + this.f_25717_);
    }
}
