package selnonor.omnimobs.entities.base.abilities;

import selnonor.omnimobs.entities.base.BossEntity;

import net.minecraft.world.entity.AnimationState;

/**
 * A move with a reach and a cooldown of its own. The cooldown starts when the move ends;
 * endCooldown is the pause before the boss may start any move.
 */
public abstract class AbstractCooldownMove extends AbstractMove {
    protected final float range;
    private final int cooldown;
    private int cooldownTimer = 0;

    public AbstractCooldownMove(BossEntity entity, AnimationState[] state, float range, int time, int cooldown, boolean blocking, int endCooldown) {
        super(entity, state, time, blocking, endCooldown);
        this.range = range;
        this.cooldown = cooldown;
    }

    @Override
    public boolean canUse() {
        return super.canUse() && this.cooldownTimer <= 0 && this.getEntity().m_20270_(this.getEntity().m_5448_()) <= this.range;
    }

    @Override
    public void end() {
        super.end();
        this.cooldownTimer = this.cooldown;
    }

    @Override
    public void tick() {
        if (this.cooldownTimer > 0) this.cooldownTimer--;
        super.tick();
    }
}
