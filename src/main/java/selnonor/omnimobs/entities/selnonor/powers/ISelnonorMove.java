/*
 * Gives boss entities two moves: a dash to a point that strikes every living entity near its path,
 * and an area explosion whose damage, lift, particles, sound and camera shake scale with its
 * arguments. runTo walks points one block apart. At each point it sends effects and runs
 * swipeShockwave and swipeDamage on the living entities near that point. Only after the walk does
 * it move the boss and send S2CSetPosNoLerp. explode stands alone and uses none of the dash
 * methods.
 */
package selnonor.omnimobs.entities.selnonor.powers;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.powers.ScreenFlash;
import selnonor.omnimobs.init.ParticleInit;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.network.PacketHandler;
import selnonor.omnimobs.network.S2CSetPosNoLerp;
import selnonor.omnimobs.network.S2CSyncSelnonorSpeedVFX;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;
import selnonor.omnimobs.util.LevelUtil;
import selnonor.omnimobs.util.MathsUtil;
import selnonor.omnimobs.util.VFXUtil;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public interface ISelnonorMove {
    default void runTo(BossEntity entity, Vec3 pos) {
        runTo(entity, pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    default void runTo(BossEntity entity, double x, double y, double z) {
        // A target measured above 10000 from the current position is ignored entirely: no sound,
        // no hits and no move.
        if (entity.m_20182_().m_82554_(new Vec3(x, y, z)) > 10000) {
            return;
        }

        // If neither condition holds the call does nothing, so the boss stays where it is.
        if (entity.m_20096_() || entity.m_20069_()) {
            entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundInit.WARP_SPEED.get(), SoundSource.NEUTRAL, 50f, MathsUtil.randFloat(0.75f, 1.25f));
            VFXUtil.cameraShake(1, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_9236_());

            int i = 0;

            float scale = 0.5f;
            int amount = 5;
            // Five random ids are picked once per dash and reused at every step, so each of the
            // five S2CSyncSelnonorSpeedVFX streams carries one constant id for the whole dash.
            int[] ids = new int[amount];
            for (int j = 0; j < amount; j++) {
                ids[j] = MathsUtil.randInt(0, Integer.MAX_VALUE);
            }

            // Step along the line one block at a time, hitting everything on the way.
            for (Vec3 pos : MathsUtil.findPositionsInLine(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), x, y, z, 1)) {

                // Counting starts at 1, so the 10000th point is still handled and the 10001st ends
                // the loop.
                if (++i > 10000) { // Failsafe.
                    break;
                }

                // Fires on points 10, 20, 30 and so on, with a random scale of 0.1 to 2, a second
                // value of 2 to 10 and a tilt of 90 plus or minus 15 degrees.
                if (i % 10 == 0) {
                    VFXUtil.shockwaveVfx(MathsUtil.randFloat(0.1f, 2), MathsUtil.randInt(2, 10), pos, new Vec3(90 + MathsUtil.randDouble(-15, 15), MathsUtil.randDouble(-15, 15), entity.m_146908_()), new Vec3(50, 120, 255), entity.m_9236_(), true);
                }

                // Particles use the boss's own current height rather than the point's, because the
                // boss has not moved yet while the loop runs.
                if (entity.m_20096_()) {
                    LevelUtil.runCommand(entity.m_9236_(), new Vec3(pos.f_82479_, entity.m_20182_().f_82480_, pos.f_82481_), "particle minecraft:flame ~ ~ ~ 0.2 0 0.2 0.005 1 force");
                    LevelUtil.runCommand(entity.m_9236_(), new Vec3(pos.f_82479_, entity.m_20182_().f_82480_, pos.f_82481_), "particle minecraft:smoke ~ ~ ~ 0.2 0 0.2 0.01 1 force");
                }

                // Packets go out only from the server. Each one jitters the point by up to scale
                // (0.5) on every axis and lifts it by half of m_20206_.
                if (!entity.m_9236_().m_5776_()) {
                    for (int id = 0; id < amount; id++) {
                        PacketHandler.sendToClient(new S2CSyncSelnonorSpeedVFX(ids[id], pos.f_82479_ + MathsUtil.randFloat(-scale, scale), pos.f_82480_ + MathsUtil.randFloat(-scale, scale) + (entity.m_20206_() / 2), pos.f_82481_ + MathsUtil.randFloat(-scale, scale)));
                    }
                }

                // The radius of 1 is checked around every point, so a target lying along the path
                // can be caught at several consecutive points and hit, pushed and sounded each
                // time.
                for (Entity nearbyEntity : EntityUtil.entityList(1, entity.m_9236_(), pos.f_82479_, pos.f_82480_, pos.f_82481_)) {
                    if (nearbyEntity == entity || !(nearbyEntity instanceof LivingEntity livingEntity)) {
                        continue;
                    }

                    // The shockwave is drawn before damage, and it relies on the boss having
                    // turned toward this target.
                    swipeShockwave(entity, livingEntity);

                    swipeDamage(entity, livingEntity);

                    nearbyEntity.m_9236_().m_6263_(null, livingEntity.m_20185_(), livingEntity.m_20186_(), livingEntity.m_20189_(), SoundInit.SLASH.get(), SoundSource.NEUTRAL, 5f, MathsUtil.randFloat(0.85f, 1.15f));

                    if (entity.m_9236_() instanceof ServerLevel level) {
                        level.m_8767_(ParticleTypes.f_123766_, livingEntity.m_20185_(), livingEntity.m_20186_() + (livingEntity.m_20206_() / 2), livingEntity.m_20189_(), 0, 0, 0, 0, 0);
                    }

                    EntityUtil.addDeltaMovementWithKnockbackResistance(livingEntity, 0, 0.5, 0);
                }
            }
            // The boss moves only after every point has been handled, so all checks above used the
            // starting position.
            entity.m_6034_(x, y, z);
            PacketHandler.sendToClient(new S2CSetPosNoLerp(entity.m_19879_(), x, y, z));
        }
    }

    /**
     * The boss is turned to face the target's middle first, because the shockwave's position and
     * yaw are then taken from the boss's new orientation.
     */
    default void swipeShockwave(BossEntity entity, LivingEntity target) {
        // Create the shockwave.
        entity.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0));
        VFXUtil.shockwaveVfx(1, 5, target.m_20182_().m_82546_(entity.m_20154_().m_82490_(target.m_20205_() / 2)).m_82520_(0, target.m_20206_() - entity.m_20206_(), 0), new Vec3(90, 0, entity.m_146908_()), null, entity.m_9236_(), true);
    }

    /**
     * The arguments 75 and 10 and the two fixed 5s are passed straight through;
     * calculatePercentDamage and ForceDamageSource decide what they mean.
     */
    default void swipeDamage(BossEntity entity, LivingEntity target) {
        // Deal damage.
        EntityUtil.forceHurt(entity, target, new ForceDamageSource(entity.calculatePercentDamage(target, 75, 10), 5, 5));
    }

    /**
     * Every living entity within radius except the boss is hurt on the server and, if on the
     * ground, gets verticalKnockback added to its upward velocity. Base damage drops with m_20270_
     * toward the target: damage 30 with a value of 8 passes 22 on to calculatePercentDamage.
     */
    default void explode(BossEntity entity, Vec3 pos, int radius, float size, int time, int shockwaveTime, float verticalKnockback, float damage, float percentDamage, float knockback, String particleCommand) {
        for (Entity nearbyEntity : EntityUtil.entityList(radius, entity.m_9236_(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_())) {
            if (nearbyEntity == entity || !(nearbyEntity instanceof LivingEntity livingEntity)) {
                continue;
            }

            if (!entity.m_9236_().m_5776_()) {
                EntityUtil.forceHurt(entity, livingEntity, new ForceDamageSource(entity.calculatePercentDamage(livingEntity, damage - entity.m_20270_(livingEntity), percentDamage), knockback, 5));
            }

            if (livingEntity.m_20096_()) {
                EntityUtil.forceSetDeltaMovement(livingEntity, livingEntity.m_20184_().m_82520_(0, verticalKnockback, 0));
            }
        }

        // particleCommand is a format string whose placeholder receives the BIG_SMOKE id. It runs
        // size/25 above pos, for example 2 blocks up for size 50.
        LevelUtil.runCommand(entity.m_9236_(), pos.m_82520_(0, size / 25, 0), String.format(particleCommand, ParticleInit.BIG_SMOKE.getId().toString()));
        VFXUtil.explosionVfx(pos, size, time, shockwaveTime, entity.m_9236_());

        // Sizes above 50 flash the screen for 10 and play the dedicated explosion at volume 1000.
        // Smaller sizes play a standard sound at a volume equal to size and pitch 0.5.
        if (size > 50) {
            ScreenFlash.setScreenFlash(10);
            entity.m_9236_().m_6263_(null, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), SoundInit.SELNONOR_EXPLOSION.get(), SoundSource.NEUTRAL, 1000f, 1f);
        } else {
            entity.m_9236_().m_6263_(null, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), SoundEvents.f_11913_, SoundSource.NEUTRAL, size, 0.5f);
        }

        // Shake strength is size/100, so shaking starts only above size 10. Size 30 requests five
        // shakes of 0.3.
        if (size / 100 > 0.1f) {
            for (int i = 0; i < 5; i++) {
                VFXUtil.cameraShake(size / 100, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), entity.m_9236_());
            }
        }
    }
}
