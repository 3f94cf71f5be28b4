package selnonor.omnimobs.entities.selnonor.powers;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractCooldownMove;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.Rotations;
import net.minecraft.world.entity.AnimationState;

/**
 * Rears up and slams the ground on SelnonorAnimation.shockwave, which lands at 2.0 s (tick 40);
 * its last keyframe is at 2.9583 s, so the move lasts 60 ticks. Selnonor stands still, facing
 * where it looked at the start.
 */
public class SelnonorGroundSlamMove extends AbstractCooldownMove implements ISelnonorMove {
    private static final int IMPACT_TICK = 40;
    private static final int RADIUS = 20;

    public SelnonorGroundSlamMove(BossEntity entity, AnimationState[] state) {
        // Range 20 (the blast radius, as the iron golem's stomp), time 60, cooldown 300, end
        // cooldown 20.
        super(entity, state, RADIUS, 60, 300, true, 20);
    }

    @Override
    public void start() {
        super.start();
        if (this.getEntity().m_5448_() == null) return;
        this.getEntity().m_7618_(EntityAnchorArgument.Anchor.EYES, this.getEntity().m_5448_().m_20182_());
        this.getEntity().m_20088_().m_135381_(BossEntity.DATA_ROTATION_LOCK, new Rotations(this.getEntity().m_146909_(), this.getEntity().m_6080_(), 0f));
        this.getEntity().m_20088_().m_135381_(BossEntity.DATA_NO_MOVE, true);
    }

    @Override
    protected void moveSpecificTick() {
        super.moveSpecificTick();
        this.getEntity().correctRotation();
        if (this.getTicks() == IMPACT_TICK && !this.getEntity().m_9236_().m_5776_()) {
            // 50 flat minus a block per block of distance, and 10 percent, as the iron golem's
            // smash; size 30 shakes the camera without the screen flash.
            this.explode(this.getEntity(), this.getEntity().m_20182_(), RADIUS, 30f, 10, 15, 1f, 50f, 10f, 10f, "particle %s ~ ~ ~ 3 0.5 3 0.05 50 force");
        }
    }

    @Override
    public void end() {
        super.end();
        this.getEntity().m_20088_().m_135381_(BossEntity.DATA_NO_MOVE, false);
    }
}
