// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.MeleeAttackGoal (not Mojang's code): walks to
// the target, looks at it and hits it (doHurtTarget) every 20 ticks while within reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double f_25541_;
    private final boolean f_25542_;
    private int f_25547_;
    private int f_25548_;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.f_25541_ = speedModifier;
        this.f_25542_ = followingTargetEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Vanilla checks at most once every 20 game ticks and needs a path to the target or the target
     * within reach; this stub needs only a live target.
     */
    @Override
    public boolean m_8036_() {
        LivingEntity target = this.f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.f_25540_.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        if (!this.f_25542_ && this.f_25540_.m_21573_().m_26571_() && this.f_25540_.m_20280_(target) > this.m_6639_(target) * 4.0D) return false;
        return !(target instanceof Player player) || !player.m_5833_() && !player.m_7500_();
    }

    @Override
    public void m_8056_() {
        this.f_25540_.m_21573_().m_5624_(this.f_25540_.m_5448_(), this.f_25541_);
        this.f_25540_.m_21561_(true);
        this.f_25547_ = 0;
        this.f_25548_ = 0;
    }

    @Override
    public void m_8041_() {
        LivingEntity target = this.f_25540_.m_5448_();
        if (target instanceof Player player && (player.m_5833_() || player.m_7500_())) this.f_25540_.m_6710_(null);
        this.f_25540_.m_21561_(false);
        this.f_25540_.m_21573_().m_26573_();
    }

    @Override
    public boolean m_6685_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.f_25540_.m_5448_();
        if (target == null) return;
        this.f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
        double distanceSqr = this.f_25540_.m_20280_(target);
        if (--this.f_25547_ <= 0) {
            this.f_25547_ = 4 + this.f_25540_.m_217043_().m_188503_(7);
            this.f_25540_.m_21573_().m_5624_(target, this.f_25541_);
        }
        this.f_25548_ = Math.max(this.f_25548_ - 1, 0);
        if (distanceSqr <= this.m_6639_(target) && this.f_25548_ <= 0) {
            this.f_25548_ = this.m_183277_(20);
            // Vanilla swings the main hand before this hit, and this stub does not.
            this.f_25540_.m_7327_(target);
        }
    }

    protected double m_6639_(LivingEntity target) {
        return this.f_25540_.m_20205_() * 2.0F * this.f_25540_.m_20205_() * 2.0F + target.m_20205_();
    }
}
