/*
 * Spawns the visuals and deals the damage for a boss's straight-line lightning strike.
 * projectLightning places five lightning entities at a point and can play an explosion, a sound
 * and a camera shake there. It then walks a line out from the caster, collects each living entity
 * near any point on that line, and damages each one once. Subclasses call projectLightning from
 * their own move logic, and they can override playEffects and hitByLightning.
 */
package selnonor.omnimobs.entities.silverlight.powers.misc;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractCooldownMove;
import selnonor.omnimobs.entities.silverlight.powers.SilverlightLightning;
import selnonor.omnimobs.init.EntityInit;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;
import selnonor.omnimobs.util.MathsUtil;
import selnonor.omnimobs.util.VFXUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class AbstractSilverlightLightningMove extends AbstractCooldownMove {

    /**
     * Multiplied by the size argument, this gives both the number of sample points along the path
     * and the search radius at each point. For example, size 0.35 gives about 9.9999998, so the
     * loop checks points 0 to 9 (ten points), each with a radius just under 10.
     */
    public final static float RADIUS = 28.571428F;

    public AbstractSilverlightLightningMove(BossEntity entity, AnimationState[] state, int range, int time, int cooldown, int endCooldown) {
        super(entity, state, range, time, cooldown, true, endCooldown);
    }

    protected void projectLightning(Vec3 pos, float xRot, float yRot, boolean addedEffects, float damage, float percentDamage, float size) {

        // Create the lightning entities
        for (int i = 0; i < 5; i++) {
            SilverlightLightning lightning = new SilverlightLightning(EntityInit.SILVERLIGHT_LIGHTNING.get(), getEntity().m_9236_());
            lightning.m_20088_().m_135381_(SilverlightLightning.isFromSky, true);
            lightning.m_20088_().m_135381_(SilverlightLightning.size, size);
            lightning.m_20088_().m_135381_(SilverlightLightning.rotation, new Vector3f(xRot + 90, 0, yRot + 180));
            lightning.m_20219_(pos);
            getEntity().m_9236_().m_7967_(lightning);
        }

        // Play lightning effects
        if (addedEffects) {
            playEffects(pos);
        }

        // Hurt entities in path
        List<LivingEntity> entitiesHitByLightning = new ArrayList<>();
        // The path starts at the caster's own position, not at pos, which is used only for the
        // visuals and effects. Point i is i * 5 along the vector from m_20171_(xRot, yRot), so
        // with size 0.35 the points run from 0 to 45 along that vector.
        for (int i = 0; i < RADIUS * size; i++) {
            for (Entity targetEntity : EntityUtil.entityList(RADIUS * size, getEntity().m_9236_(), getEntity().m_20185_() + getEntity().m_20171_(xRot, yRot).f_82479_ * i * 5, getEntity().m_20186_() + getEntity().m_20171_(xRot, yRot).f_82480_ * i * 5, getEntity().m_20189_() + getEntity().m_20171_(xRot, yRot).f_82481_ * i * 5)) {
                // Skips the caster, non-living entities, any entity for which m_7307_(caster) is
                // true, and any entity already found near an earlier point, so each is hit once.
                if (!(targetEntity == getEntity() || !(targetEntity instanceof LivingEntity livingEntity) || livingEntity.m_7307_(getEntity()) || entitiesHitByLightning.contains(livingEntity))) {
                    entitiesHitByLightning.add(livingEntity);
                }
            }
        }
        // Damage is applied only after the whole path has been scanned, so an entity near several
        // points is still hurt once.
        for (LivingEntity livingEntity : entitiesHitByLightning) {
            hitByLightning(livingEntity, damage, percentDamage);
        }
    }

    protected void playEffects(Vec3 pos) {
        VFXUtil.explosionVfx(25, 5, pos, new Vec3(61, 158, 255), getEntity().m_9236_());
        // The sound and the shake are centred on the caster, while the explosion vfx is at pos.
        // The sound has volume 50 and a random pitch between 0.85 and 1.15.
        getEntity().m_9236_().m_5594_(null, getEntity().m_20183_(), SoundInit.SILVERLIGHT_LIGHTNING.get(), SoundSource.NEUTRAL, 50, MathsUtil.randFloat(0.85f, 1.15f));
        VFXUtil.cameraShake(2.5f, getEntity().m_20185_(), getEntity().m_20186_(), getEntity().m_20189_(), getEntity().m_9236_());
    }

    protected void hitByLightning(LivingEntity livingEntity, float damage, float percentDamage) {
        // The amount comes from calculatePercentDamage with the given flat and percent values,
        // wrapped in a ForceDamageSource whose second argument is 5.
        EntityUtil.forceHurt(getEntity(), livingEntity, new ForceDamageSource(getEntity().calculatePercentDamage(livingEntity, damage, percentDamage), 5));
    }
}
