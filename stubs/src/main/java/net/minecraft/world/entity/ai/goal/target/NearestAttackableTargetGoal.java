// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (not
// Mojang's code): picks the nearest entity of a class inside the follow-range search box that may be attacked.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    @Nullable
    protected LivingEntity f_26050_;
    protected TargetingConditions f_26051_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    /**
     * This stub drops mustReach and keeps randomInterval as given, while vanilla passes mustReach
     * on to TargetGoal and halves the interval, rounding up.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.f_26048_ = targetType;
        this.f_26049_ = randomInterval;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        this.f_26051_ = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(selector);
    }

    @Override
    public boolean m_8036_() {
        if (this.f_26049_ > 0 && this.f_26135_.m_217043_().m_188503_(this.f_26049_) != 0) return false;
        this.m_26073_();
        return this.f_26050_ != null;
    }

    protected AABB m_7255_(double distance) {
        return this.f_26135_.m_20191_().m_82377_(distance, 4.0D, distance);
    }

    /**
     * Vanilla measures distance from the mob's eye height, and for player targets it looks at all
     * players rather than only those in this box.
     */
    public void m_26073_() {
        LivingEntity nearest = null;
        double best = Double.MAX_VALUE;
        this.f_26051_.m_26883_(this.m_7623_());
        for (Entity entity : this.f_26135_.m_9236_().m_45933_(this.f_26135_, this.m_7255_(this.m_7623_()))) {
            if (!this.f_26048_.isInstance(entity)) continue;
            LivingEntity living = (LivingEntity) entity;
            if (!this.f_26051_.m_26885_(this.f_26135_, living)) continue;
            double d = this.f_26135_.m_20280_(living);
            if (d < best) {
                best = d;
                nearest = living;
            }
        }
        this.f_26050_ = nearest;
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.f_26050_);
        super.m_8056_();
    }
}
