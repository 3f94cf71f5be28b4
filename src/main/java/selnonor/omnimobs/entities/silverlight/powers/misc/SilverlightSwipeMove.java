/*
 * A melee swipe for the boss that plays an electric zap sound whenever it hits, and deals flat 15
 * plus percent 5 damage to each entity it affects.
 */
package selnonor.omnimobs.entities.silverlight.powers.misc;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractSwipeMove;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;
import selnonor.omnimobs.util.MathsUtil;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.LivingEntity;

public class SilverlightSwipeMove extends AbstractSwipeMove {

    public SilverlightSwipeMove(BossEntity entity, AnimationState[] state) {
        super(entity, state, 3f, 10, 2, 1.5f, 0);
    }

    @Override
    protected void onHitEntity() {
        super.onHitEntity();
        // Runs after the parent's hit handling and plays the sound at the boss's block position,
        // with a random pitch between 0.85 and 1.15.
        getEntity().m_9236_().m_5594_(null, getEntity().m_20183_(), SoundInit.ELECTRIC_ZAP_2.get(), SoundSource.NEUTRAL, 5, MathsUtil.randFloat(0.85f, 1.15f));
    }

    @Override
    protected void affectEntity(LivingEntity target) {
        // The ForceDamageSource's second argument here is 1, against 5 for the lightning line.
        EntityUtil.forceHurt(getEntity(), target, new ForceDamageSource(getEntity().calculatePercentDamage(target, 15, 5), 1f));
    }
}
