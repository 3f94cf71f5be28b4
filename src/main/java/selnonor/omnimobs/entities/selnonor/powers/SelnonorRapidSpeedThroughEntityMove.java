package selnonor.omnimobs.entities.selnonor.powers;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractCooldownMove;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Three dashes 10 ticks apart, each straight through the target to 10 blocks beyond it, so the
 * next one comes back through it from the other side. runTo hits everything on the way.
 */
public class SelnonorRapidSpeedThroughEntityMove extends AbstractCooldownMove implements ISelnonorMove {
    private static final int DASH_INTERVAL = 10;
    private static final double OVERSHOOT = 10;

    public SelnonorRapidSpeedThroughEntityMove(BossEntity entity) {
        // Range 30, time 30 (three dashes), cooldown 200, end cooldown 20.
        super(entity, new AnimationState[0], 30, 3 * DASH_INTERVAL, 200, true, 20);
    }

    @Override
    protected void moveSpecificTick() {
        super.moveSpecificTick();
        if (this.getEntity().m_9236_().m_5776_() || this.getTicks() % DASH_INTERVAL != 1) return;
        LivingEntity target = this.getEntity().m_5448_();
        if (target == null) {
            this.end();
            return;
        }
        Vec3 direction = new Vec3(target.m_20185_() - this.getEntity().m_20185_(), 0, target.m_20189_() - this.getEntity().m_20189_());
        // Standing on the target's spot, the dash goes the way the boss faces.
        if (direction.m_82554_(Vec3.f_82478_) < 0.001) direction = this.getEntity().m_20154_().m_82542_(1, 0, 1);
        this.runTo(this.getEntity(), target.m_20182_().m_82549_(direction.m_82541_().m_82490_(OVERSHOOT)));
    }
}
