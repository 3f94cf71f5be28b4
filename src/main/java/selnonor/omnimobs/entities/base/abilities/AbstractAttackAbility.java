package selnonor.omnimobs.entities.base.abilities;

import selnonor.omnimobs.entities.base.BossEntity;

import net.minecraft.world.entity.LivingEntity;

/**
 * An ability that watches the boss's forced hits. EntityUtil.forceHurt calls onPreAttackEntity
 * before every hit and onPostAttackEntity exactly once after it; onAttackEntity comes in between,
 * only for non-boss targets, once the damage has been written.
 */
public abstract class AbstractAttackAbility extends AbstractAbility {

    public AbstractAttackAbility(BossEntity entity) {
        super(entity);
    }

    public void onPreAttackEntity(LivingEntity entity) {

    }

    /**
     * entityHealth is the target's health plus absorption from before the hit. canTakeDamage is
     * false for creative and spectator players.
     */
    public void onAttackEntity(LivingEntity entity, boolean canTakeDamage, float entityHealth) {

    }

    public void onPostAttackEntity(LivingEntity entity) {

    }
}
