/*
 * Small jump: range 30, cooldown 150, jump strength 2.5, height 1 and end cooldown 50. Its
 * shockwave uses smaller explosionVfx and cameraShake values than the large jump and fires three
 * bolts in a fan around the m_6080_ heading. When the target isn't close, flip reverses the jump
 * direction. getSpecialPriority lowers the move's priority for distant targets, or when health is
 * low.
 */
package selnonor.omnimobs.entities.silverlight.powers.flip;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.MathsUtil;
import selnonor.omnimobs.util.VFXUtil;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.phys.Vec3;

public class SilverlightSmallJumpLightningMove extends SilverlightJumpLightningMove {
    public SilverlightSmallJumpLightningMove(BossEntity entity, AnimationState[] state) {
        super(entity, state, 30, 150, 2.5f, 1f, 50);
    }

    @Override
    public void shockwave() {
        this.getEntity().m_9236_().m_6263_(null, this.getEntity().m_20185_(), this.getEntity().m_20186_(), this.getEntity().m_20189_(), SoundEvents.f_11913_, SoundSource.NEUTRAL, 5f, MathsUtil.randFloat(0.45f, 0.65f));
        this.getEntity().m_9236_().m_5594_(null, this.getEntity().m_20183_(), SoundInit.SILVERLIGHT_LIGHTNING.get(), SoundSource.NEUTRAL, 50f, MathsUtil.randFloat(0.85f, 1.15f));
        VFXUtil.explosionVfx(20f, 10, this.getEntity().f_19825_.m_82520_(0.0, 1.0, 0.0), new Vec3(61.0, 158.0, 255.0), this.getEntity().m_9236_());
        VFXUtil.cameraShake(1.5f, this.getEntity().m_20185_(), this.getEntity().m_20186_(), this.getEntity().m_20189_(), this.getEntity().m_9236_());

        // The fan is centred on the heading: a heading of 90 gives bolts at 67.5, 90 and 112.5.
        float yRot = this.getEntity().m_6080_() - 22.5f;
        for(int i = 0; i < 3; i++) {
            this.projectLightning(this.getEntity().m_20182_().m_82520_(0.0, 2.0, 0.0), 0f, yRot, false, 25f, 5f, 0.2f);
            yRot += 22.5f;
        }
    }

    @Override
    protected void flip(float jumpStrength, float jumpHeight) {
        if(!this.isClose()) {
            // Negating the strength reverses the horizontal velocity along the same line. With a
            // yaw of 0, z becomes +2.5 instead of -2.5.
            jumpStrength *= -1f;
        }
        super.flip(jumpStrength, jumpHeight);
    }

    @Override
    protected int getSpecialPriority() {

        int priority = super.getSpecialPriority();

        // The cast applies before the integer division, and Java division truncates toward zero.
        // Since a non-close target is at 15 or more, the result is never positive. A distance of
        // 20 gives (int)(-5) / 10 = 0, and a distance of 40 gives -25 / 10 = -2.
        if(!this.isClose() && this.getEntity().m_5448_() != null) {
            // Farther = lower priority
            priority += (int) (15f - this.getEntity().m_20270_(this.getEntity().m_5448_())) / 10;
        }

        else {
            // This branch runs for a close target or for no target at all. Health from m_21223_
            // below a fifth of m_21233_ (for example below 40 of 200) costs 10 priority.
            if(this.getEntity().m_21223_() < this.getEntity().m_21233_() / 5f) {
                // Lower priority if the Entity is near death
                priority -= 10;
            }
        }

        return priority;
    }
}
