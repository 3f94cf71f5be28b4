/*
 * A cooldown move that turns the boss toward its target, freezes the boss in place, and at tick 25
 * fires one lightning line from a block above its position along its locked facing. start sets the
 * rotation lock and DATA_NO_MOVE, and end clears DATA_NO_MOVE. canUse and getSpecialPriority
 * favour this move when the target is at a different height or far away.
 */
package selnonor.omnimobs.entities.silverlight.powers.misc;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.EntityUtil;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.Rotations;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.AnimationState;

public class SilverlightProjectLightningBoltMove extends AbstractSilverlightLightningMove {

    public SilverlightProjectLightningBoltMove(BossEntity entity, AnimationState[] state) {
        // Passes range 60, time 90, cooldown 400 and endCooldown 60 to the parent constructor.
        super(entity, state, 60, 90, 400, 60);
    }

    @Override
    public void start() {
        super.start();

        // With no target, super.start has already run, but no facing, lock or freeze is set. end
        // still clears DATA_NO_MOVE.
        if (getEntity().m_5448_() == null) {
            return;
        }

        getEntity().m_9236_().m_6263_(null, getEntity().m_5448_().m_20185_(), getEntity().m_5448_().m_20186_(), getEntity().m_5448_().m_20189_(), SoundInit.RISE.get(), SoundSource.NEUTRAL, 5, 0.6f);
        // The boss must face the target first, because the next line copies the current rotation
        // into DATA_ROTATION_LOCK.
        getEntity().m_7618_(EntityAnchorArgument.Anchor.EYES, getEntity().m_5448_().m_20182_());
        getEntity().m_20088_().m_135381_(BossEntity.DATA_ROTATION_LOCK, new Rotations(getEntity().m_146909_(), getEntity().m_6080_(), 0));
        getEntity().m_20088_().m_135381_(BossEntity.DATA_NO_MOVE, true);
    }

    @Override
    public void end() {
        super.end();
        getEntity().m_20088_().m_135381_(BossEntity.DATA_NO_MOVE, false);
    }

    @Override
    protected void moveSpecificTick() {
        super.moveSpecificTick();
        // This fires only on tick 25, with flat damage 50, percent 10 and size 0.35, which gives
        // ten path points from the parent class.
        if (getTicks() == 25) {
            projectLightning(getEntity().m_20182_().m_82520_(0, 1, 0), getEntity().m_146909_(), getEntity().m_6080_(), true, 50, 10, 0.35f);
        }
        if (getTicks() > 0) {
            getEntity().correctRotation();
            // Zeroes horizontal motion every tick after the first but keeps vertical motion, so
            // the boss can still fall.
            EntityUtil.forceSetDeltaMovement(getEntity(), 0, getEntity().m_20184_().f_82480_, 0);
        }
    }

    @Override
    protected int getSpecialPriority() {
        if (getEntity().m_5448_() == null) {
            return super.getSpecialPriority();
        }
        // The cases are checked in order. A height gap over 2 gives priority 10. Otherwise a
        // distance over 15 gives priority 2. Otherwise it is the parent priority minus 30. For
        // example, a target 1 block lower and 20 away gives 2.
        if (Math.abs(getEntity().m_20186_() - getEntity().m_5448_().m_20186_()) > 2) {
            return 10;
        }
        if (getEntity().m_20270_(getEntity().m_5448_()) > 15) {
            return 2;
        }
        return super.getSpecialPriority() - 30;
    }

    @Override
    public boolean canUse() {
        // A height gap over 2 skips the distance check. Otherwise a target closer than 10 blocks
        // blocks the move. For example, a level target 8 away returns false, but one 8 away and 3
        // above defers to super.canUse.
        if (getEntity().m_5448_() != null && Math.abs(getEntity().m_20186_() - getEntity().m_5448_().m_20186_()) > 2) {
            return super.canUse();
        }
        if (getEntity().m_5448_() != null && getEntity().m_20270_(getEntity().m_5448_()) < 10) {
            return false;
        }
        return super.canUse();
    }
}
