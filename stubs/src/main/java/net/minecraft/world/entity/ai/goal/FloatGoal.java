// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.FloatGoal (not Mojang's code): keeps the mob
// swimming up while it is in water.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob f_25228_;

    public FloatGoal(Mob mob) {
        this.f_25228_ = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return this.f_25228_.m_20069_();
    }

    @Override
    public void m_8037_() {
        if (this.f_25228_.m_217043_().m_188501_() < 0.8F) this.f_25228_.m_21569_().m_24901_();
    }
}
