/*
 * Runs an always-on aura around the boss on every tick. Each tick it spawns one tiny lightning
 * visual near the middle of the boss's body and damages each non-allied living entity within
 * radius 1. About one tick in twenty, it also plays a zap sound. The aura always reports itself as
 * active and never as blocking.
 */
package selnonor.omnimobs.entities.silverlight.powers.misc;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractAbility;
import selnonor.omnimobs.entities.silverlight.powers.SilverlightLightning;
import selnonor.omnimobs.init.EntityInit;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;
import selnonor.omnimobs.util.MathsUtil;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;

public class SilverlightLightningAuraAbility extends AbstractAbility {

    public SilverlightLightningAuraAbility(BossEntity entity) {
        super(entity);
    }

    @Override
    public void tick() {

        // This one radius sets both the half-width of the cube where sparks are scattered and the
        // damage search radius.
        float radius = 1.0f;
        // Runs once, so exactly one spark is spawned per tick.
        for (int i = 0; i < 1; i++) {
            SilverlightLightning lightning = new SilverlightLightning(EntityInit.SILVERLIGHT_LIGHTNING.get(), getEntity().m_9236_());
            lightning.m_20088_().m_135381_(SilverlightLightning.isFromSky, true);
            lightning.m_20088_().m_135381_(SilverlightLightning.size, MathsUtil.randFloat(0.001f, 0.02f));
            lightning.m_20088_().m_135381_(SilverlightLightning.rotation, new Vector3f(MathsUtil.randFloat(0f, 360f), MathsUtil.randFloat(0f, 360f), MathsUtil.randFloat(0f, 360f)));
            // The random offset of up to ±1 on each axis is applied around a point lifted by half
            // of m_20206_() above the boss's position.
            lightning.m_20219_(getEntity().m_20182_().m_82520_(MathsUtil.randDouble(-radius, radius), MathsUtil.randDouble(-radius, radius), MathsUtil.randDouble(-radius, radius)).m_82520_(0, getEntity().m_20206_() / 2f, 0));
            getEntity().m_9236_().m_7967_(lightning);
        }

        // The damage search is centred on the unlifted position. There is no record of who was hit
        // earlier, so an entity in range takes damage on every tick (flat 1.0, percent 0.1).
        for (Entity targetEntity : EntityUtil.entityList(radius, getEntity().m_9236_(), getEntity().m_20185_(), getEntity().m_20186_(), getEntity().m_20189_())) {
            if (!(targetEntity == getEntity() || !(targetEntity instanceof LivingEntity livingEntity) || livingEntity.m_7307_(getEntity()))) {
                EntityUtil.forceHurt(getEntity(), livingEntity, new ForceDamageSource(getEntity().calculatePercentDamage(livingEntity, 1.0f, 0.1f), 0.1f));
            }
        }

        // Math.random() is in [0, 1), so this is true about 5% of the time, roughly once every 20
        // ticks.
        if (Math.random() < 0.05) {
            getEntity().m_9236_().m_5594_(null, getEntity().m_20183_(), SoundInit.ELECTRIC_ZAP.get(), SoundSource.NEUTRAL, 5, MathsUtil.randFloat(0.85f, 1.15f));
        }
    }

    @Override
    public boolean isActive() {
        return true;
    }

    public boolean isBlocking() {
        return false;
    }
}
