/*
 * Base for a boss move in which the entity jumps and sends out a shockwave on landing. start faces
 * the target's position, stores the current pitch and head rotation in the DATA_ROTATION_LOCK
 * synced value, and sets the velocity through flip. moveSpecificTick calls correctRotation on each
 * tick. When an active move receives the "causeFallDamage" event, the subclass's shockwave runs,
 * the tick count resets to 0, and the move ends.
 */
package selnonor.omnimobs.entities.silverlight.powers.flip;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.silverlight.powers.misc.AbstractSilverlightLightningMove;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.Rotations;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.phys.Vec3;

public abstract class SilverlightJumpLightningMove extends AbstractSilverlightLightningMove {
    private final float jumpStrength;
    private final float jumpHeight;

    public SilverlightJumpLightningMove(BossEntity entity, AnimationState[] state, int range, int cooldown, float jumpStrength, float jumpHeight, int endCooldown) {
        super(entity, state, range, Integer.MAX_VALUE, cooldown, endCooldown);

        this.jumpStrength = jumpStrength;
        this.jumpHeight = jumpHeight;
    }

    @Override
    public void start() {
        super.start();

        // With no target, super.start still runs, but facing, the rotation lock and the jump are
        // all skipped.
        if(!(this.getEntity().m_5448_() != null)) return;

        this.getEntity().m_7618_(EntityAnchorArgument.Anchor.EYES, this.getEntity().m_5448_().m_20182_());

        // Lock the current rotation
        this.getEntity().m_20088_().m_135381_(BossEntity.DATA_ROTATION_LOCK,
                new Rotations(this.getEntity().m_146909_(), this.getEntity().m_6080_(), 0f));

        this.flip(this.jumpStrength, this.jumpHeight);
    }

    protected void flip(float jumpStrength, float jumpHeight) {
        // The horizontal direction is m_146908_ plus 270 degrees, and the 0.0174… factor turns
        // degrees into radians. For a yaw of 0, the angle is 270°, so x = 0 and z = -jumpStrength.
        // The vertical speed is the current m_7098_ plus jumpHeight.
        float yaw = this.getEntity().m_146908_() + 180f;
        this.getEntity().m_20256_(new Vec3(jumpStrength * Math.cos((yaw + 90f) * 0.017453292519943295),
                this.getEntity().m_20184_().m_7098_() + jumpHeight, jumpStrength * Math.sin((yaw + 90f) * 0.017453292519943295)));
    }

    @Override
    public void handleEvent(String event) {
        super.handleEvent(event);
        // Events that arrive when the move is not active are ignored, so landing at other times
        // triggers no shockwave.
        if(!this.isActive()) {return;}

        if(event.equals("causeFallDamage")) {
            this.shockwave();
            this.setTicks(0);
            this.end();
        }
    }

    public abstract void shockwave();

    protected boolean isClose() {
        // With no target this returns false; otherwise it returns true only when m_20270_ to the
        // target is below 15.
        if(!(this.getEntity().m_5448_() != null)) return false;

        return this.getEntity().m_20270_(this.getEntity().m_5448_()) < 15f;
    }

    @Override
    protected int chooseAnimation() {
        // Animation 1 is used for a far target or no target, and 0 for a close one.
        if(!this.isClose()) return 1;
        return 0;
    }

    @Override
    protected void moveSpecificTick() {
        super.moveSpecificTick();
        this.getEntity().correctRotation();
    }

    @Override
    public boolean canUse() {
        // The move is usable only while m_20096_ is also true for the entity.
        return super.canUse() && this.getEntity().m_20096_();
    }
}
