package selnonor.omnimobs.entities.selnonor.powers;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractSwipeMove;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.LivingEntity;

/**
 * Selnonor's claw swipe on one of swipe1 to swipe5, each 0.25 s long: a shockwave ring and 75 flat
 * plus 10 percent on everything hit.
 */
public class SelnonorSwipeMove extends AbstractSwipeMove implements ISelnonorMove {

    public SelnonorSwipeMove(BossEntity entity, AnimationState[] state) {
        // Reach 3 and hit radius 1.5 as Silverlight's swipe, time 5, cooldown 5 (MetapotentSelnonor's
        // shortest swipe cooldown), no end cooldown.
        super(entity, state, 3f, 5, 5, 1.5f, 0);
    }

    @Override
    protected void affectEntity(LivingEntity target) {
        this.swipeShockwave(this.getEntity(), target);
        this.swipeDamage(this.getEntity(), target);
    }
}
