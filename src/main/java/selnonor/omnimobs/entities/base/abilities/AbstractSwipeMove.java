package selnonor.omnimobs.entities.base.abilities;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.MathsUtil;
import selnonor.omnimobs.util.VFXUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * A melee swipe on one of its animations, chosen at random. As in MetapotentSelnonor's swipe, the
 * swing sounds at the start and the strike lands on the next tick, on every living entity within
 * hitRadius of the target.
 */
public abstract class AbstractSwipeMove extends AbstractCooldownMove {
    private static final int HIT_TICK = 2;
    private final float hitRadius;

    public AbstractSwipeMove(BossEntity entity, AnimationState[] state, float range, int time, int cooldown, float hitRadius, int endCooldown) {
        super(entity, state, range, time, cooldown, false, endCooldown);
        this.hitRadius = hitRadius;
    }

    @Override
    public void start() {
        super.start();
        LivingEntity target = this.getEntity().m_5448_();
        if (target == null || this.getEntity().m_9236_().m_5776_()) return;
        this.getEntity().m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
        this.getEntity().m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundInit.SWING.get(), SoundSource.NEUTRAL, 5f, MathsUtil.randFloat(0.85f, 1.15f));
    }

    @Override
    protected void moveSpecificTick() {
        super.moveSpecificTick();
        LivingEntity target = this.getEntity().m_5448_();
        if (this.getTicks() != HIT_TICK || target == null || this.getEntity().m_9236_().m_5776_()) return;
        // A target that got out of reach during the swing is missed.
        if (this.getEntity().m_20270_(target) > this.range + this.hitRadius) return;
        List<LivingEntity> hit = new ArrayList<>();
        for (Entity entity : EntityUtil.entityList(this.hitRadius, this.getEntity().m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_())) {
            // The target itself is hit even when allied.
            if (entity != this.getEntity() && entity instanceof LivingEntity livingEntity && (!livingEntity.m_7307_(this.getEntity()) || livingEntity == target)) hit.add(livingEntity);
        }
        if (hit.isEmpty()) return;
        this.onHitEntity();
        for (LivingEntity livingEntity : hit) this.affectEntity(livingEntity);
    }

    /**
     * Runs once each time the swipe lands, before affectEntity is called for each entity hit.
     */
    protected void onHitEntity() {
        LivingEntity target = this.getEntity().m_5448_();
        if (target == null) return;
        this.getEntity().m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundInit.SLASH.get(), SoundSource.NEUTRAL, 5f, MathsUtil.randFloat(0.85f, 1.15f));
        this.getEntity().m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundInit.POWERFUL_HIT.get(), SoundSource.NEUTRAL, 5f, MathsUtil.randFloat(0.85f, 1.15f));
        if (this.getEntity().m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123766_, target.m_20185_(), target.m_20186_() + (target.m_20206_() / 2), target.m_20189_(), 0, 0, 0, 0, 0);
        }
        VFXUtil.cameraShake(1.5f, this.getEntity().m_20185_(), this.getEntity().m_20186_(), this.getEntity().m_20189_(), this.getEntity().m_9236_());
    }

    protected abstract void affectEntity(LivingEntity target);
}
