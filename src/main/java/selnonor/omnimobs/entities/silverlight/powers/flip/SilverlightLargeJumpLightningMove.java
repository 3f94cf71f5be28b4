/*
 * Large jump: range 30, cooldown 600, jump strength 4, height 2 and end cooldown 100. Against a
 * target that isn't close, the jump is nearly vertical. The shockwave plays two sounds, passes 50f
 * to explosionVfx and 5f to cameraShake, and then fires lightning all the way around the entity.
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

public class SilverlightLargeJumpLightningMove extends SilverlightJumpLightningMove {
    public SilverlightLargeJumpLightningMove(BossEntity entity, AnimationState[] state) {
        super(entity, state, 30, 600, 4f, 2f, 100);
    }

    @Override
    protected void flip(float jumpStrength, float jumpHeight) {
        // When isClose is false, whether from distance or from having no target, the horizontal
        // speed drops from 4 to 0.2 while the height of 2 stays.
        if(!this.isClose()) {
            jumpStrength = 0.2f;
        }
        super.flip(jumpStrength, jumpHeight);
    }

    @Override
    public void shockwave() {
        this.getEntity().m_9236_().m_6263_(null, this.getEntity().m_20185_(), this.getEntity().m_20186_(), this.getEntity().m_20189_(), SoundEvents.f_11913_, SoundSource.NEUTRAL, 5f, MathsUtil.randFloat(0.45f, 0.65f));
        this.getEntity().m_9236_().m_5594_(null, this.getEntity().m_20183_(), SoundInit.SILVERLIGHT_LIGHTNING.get(), SoundSource.NEUTRAL, 50f, MathsUtil.randFloat(0.85f, 1.15f));
        VFXUtil.explosionVfx(50f, 10, this.getEntity().f_19825_.m_82520_(0.0, 1.0, 0.0), new Vec3(61.0, 158.0, 255.0), this.getEntity().m_9236_());
        VFXUtil.cameraShake(5f, this.getEntity().m_20185_(), this.getEntity().m_20186_(), this.getEntity().m_20189_(), this.getEntity().m_9236_());


        // There are 16 bolts with yRot stepping by 22.5: 0, 22.5, … 337.5, so together they cover
        // the full 360 degrees. Each starts 2 blocks above m_20182_ and uses the 0.35f final
        // argument.
        float yRot = 0f;
        for(int i = 0; i < 16; i++) {
            this.projectLightning(this.getEntity().m_20182_().m_82520_(0.0, 2.0, 0.0), 0f, yRot, false, 25f, 5f, 0.35f);
            yRot += 22.5f;
        }
    }
}
