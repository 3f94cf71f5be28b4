package selnonor.omnimobs.entities.selnonor.powers;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractCooldownMove;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * The gap closer, registered last so it is tried last: a single dash that stops 2 blocks short of
 * a target more than 10 blocks away, inside swipe range.
 */
public class SelnonorRunToEntityMove extends AbstractCooldownMove implements ISelnonorMove {
    private static final float MIN_DISTANCE = 10f;
    private static final double STOP_SHORT = 2;

    public SelnonorRunToEntityMove(BossEntity entity) {
        // Range 60, time 1 (the dash is instant), cooldown 40, end cooldown 10.
        super(entity, new AnimationState[0], 60, 1, 40, false, 10);
    }

    @Override
    public boolean canUse() {
        return super.canUse() && this.getEntity().m_20270_(this.getEntity().m_5448_()) > MIN_DISTANCE;
    }

    @Override
    public void start() {
        super.start();
        LivingEntity target = this.getEntity().m_5448_();
        if (target == null || this.getEntity().m_9236_().m_5776_()) return;
        Vec3 back = this.getEntity().m_20182_().m_82546_(target.m_20182_()).m_82541_().m_82490_(STOP_SHORT);
        this.runTo(this.getEntity(), target.m_20182_().m_82549_(back));
    }
}
