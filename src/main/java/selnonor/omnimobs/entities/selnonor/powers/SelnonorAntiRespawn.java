package selnonor.omnimobs.entities.selnonor.powers;

import selnonor.omnimobs.CommonConfig;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.EntitySpawnController;
import selnonor.omnimobs.entities.base.abilities.AbstractAttackAbility;

import net.minecraft.world.entity.LivingEntity;

/**
 * Spawning is switched off for the length of each of Selnonor's forced hits, so whatever it kills
 * cannot respawn or summon replacements while dying.
 */
public class SelnonorAntiRespawn extends AbstractAttackAbility {
    /**
     * Pushes not yet popped. Forced hits can nest, and a pop must follow only a push made here,
     * even if the config changes in between.
     */
    private int pushed = 0;

    public SelnonorAntiRespawn(BossEntity entity) {
        super(entity);
    }

    @Override
    public void onPreAttackEntity(LivingEntity entity) {
        if (!CommonConfig.allowAntiRespawn) return;
        EntitySpawnController.getInstance().pushGlobalSpawningAllowed(false);
        this.pushed++;
    }

    @Override
    public void onPostAttackEntity(LivingEntity entity) {
        if (this.pushed <= 0) return;
        EntitySpawnController.getInstance().popGlobalSpawningAllowed();
        this.pushed--;
    }
}
