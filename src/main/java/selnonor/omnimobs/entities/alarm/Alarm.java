/*
 * A boss mob that fights with timed sword swings, a bow volley, parries, sideways dodges, a
 * backward leap and a water trick, all scheduled by tick counters. In m_8119_ the branch taken
 * when m_5776_() is false counts down plain fields and the synced DATA_ entries and fires each
 * action when a counter reaches a set value. The other branch only reads the synced entries to
 * switch the AnimationState fields. savedItem keeps the hand item while a bucket or bow
 * temporarily replaces it, and it is put back when the bucket or bow countdown ends. m_6469_ can
 * cancel incoming hits with parry or dodge, and m_142535_ answers amounts above 3 with placeWater.
 */
package selnonor.omnimobs.entities.alarm;

import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;
import selnonor.omnimobs.util.LevelUtil;
import selnonor.omnimobs.util.MathsUtil;
import selnonor.omnimobs.util.VFXUtil;

import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Combat state is split between synced data entries, which both m_8119_ branches read, and private
 * counters that only the m_5776_()-false branch advances.
 */
public class Alarm extends BossEntity implements RangedAttackMob {

    /**
     * Each state is toggled every tick in the m_5776_() branch of m_8119_ from
     * HealthManager.isAlive and the synced entries. Nothing else in this class changes them.
     */
    public AnimationState idleAnimationState = new AnimationState();
    public AnimationState swordAnimationState1 = new AnimationState();
    public AnimationState swordAnimationState2 = new AnimationState();
    public AnimationState swordAnimationState3 = new AnimationState();
    public AnimationState swordAnimationState4 = new AnimationState();
    public AnimationState swordAnimationState5 = new AnimationState();
    public AnimationState parryAnimationState1 = new AnimationState();
    public AnimationState parryAnimationState2 = new AnimationState();
    public AnimationState parryAnimationState3 = new AnimationState();
    public AnimationState dodge1 = new AnimationState();
    public AnimationState dodge2 = new AnimationState();
    public AnimationState flip1 = new AnimationState();
    public AnimationState bowAnimationState = new AnimationState();

    /**
     * Registered with defaults in m_8097_. The timer entries drop by one per tick until 0. The
     * sword entry holds 0 or a value from 1 to 5, parry 1 to 3, and dodge 1 or 2, each matching
     * one numbered AnimationState.
     */
    protected static final EntityDataAccessor<Boolean> DATA_IS_PLACING_WATER = SynchedEntityData.m_135353_(Alarm.class, EntityDataSerializers.f_135035_);
    protected static final EntityDataAccessor<Integer> DATA_SWORD_ANIMATION = SynchedEntityData.m_135353_(Alarm.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_PARRY_ANIMATION = SynchedEntityData.m_135353_(Alarm.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_PARRY_TIMER = SynchedEntityData.m_135353_(Alarm.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_DODGE_ANIMATION = SynchedEntityData.m_135353_(Alarm.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_DODGE_TIMER = SynchedEntityData.m_135353_(Alarm.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_FLIP_TIMER = SynchedEntityData.m_135353_(Alarm.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_BOW_ATTACK_TIMER = SynchedEntityData.m_135353_(Alarm.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Boolean> DATA_BOW_ANIMATION = SynchedEntityData.m_135353_(Alarm.class, EntityDataSerializers.f_135035_);

    /**
     * Set to 10 by placeWater and decremented only while DATA_IS_PLACING_WATER is true. At 5 the
     * water is removed, and at 1 the hand is restored and the flag cleared, so the timer then
     * rests at 1 until the next placement.
     */
    private int bucketTimer = 0;
    private Vec3 waterPos;
    /**
     * Starts as a sword, so a restore that runs before anything was saved still hands back a
     * weapon.
     */
    ItemStack savedItem = getSword();
    /**
     * Counts down every tick, in or out of range. When in range, 10 picks an animation, 7 lands
     * the hit and 0 resets to 13. A reset at tick t reaches 10 at t+3, hits at t+6 and resets
     * again at t+13. If the target is out of range at 7, that swing is simply skipped.
     */
    private int swordAttackTimer = 15;
    /**
     * Counts forceHurtAttack calls since the last bow draw. Any nonzero value allows the backward
     * leap when the bow comes out.
     */
    private int hitsSinceBow = 0;

    public Alarm(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        // Arms the main hand at spawn with its own stack, separate from the one in savedItem.
        this.m_21008_(InteractionHand.MAIN_HAND, getSword());
    }

    public static AttributeSupplier.Builder applyAttributes() {
        // The first value, 50, is also returned unconditionally by the m_21133_ override for the
        // same attribute, so editing it here alone does not change what that method reports.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22277_, 256.0D);
    }

    @Override
    protected void m_8099_() {
        // Movement goals go to f_21345_ and the two target goals to f_21346_, which prefers
        // players (priority 2) over monsters (priority 3).
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Monster.class, false));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_IS_PLACING_WATER, false);
        this.f_19804_.m_135372_(DATA_SWORD_ANIMATION, 0);
        this.f_19804_.m_135372_(DATA_PARRY_ANIMATION, 0);
        this.f_19804_.m_135372_(DATA_PARRY_TIMER, 0);
        this.f_19804_.m_135372_(DATA_DODGE_ANIMATION, 0);
        this.f_19804_.m_135372_(DATA_DODGE_TIMER, 0);
        this.f_19804_.m_135372_(DATA_FLIP_TIMER, 0);
        // Starting at 30 puts the first bow check, at value 27, three ticks after spawn.
        this.f_19804_.m_135372_(DATA_BOW_ATTACK_TIMER, 30);
        this.f_19804_.m_135372_(DATA_BOW_ANIMATION, false);
    }

    @Override
    public SoundEvent getMusic() {
        return SoundInit.ALARM_THEME.get();
    }

    @Override
    public double m_21133_(@NotNull Attribute attribute) {
        // Returns 50 for this attribute whatever the stored attribute value or its modifiers are.
        if (attribute == Attributes.f_22276_)
            return 50.0;
        return super.m_21133_(attribute);
    }

    @Override
    public float getDamageCap() {
        // A tenth of m_21233_(), so a value of 50 gives a cap of 5.
        return m_21233_() / 10;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().m_5776_()) {
            idleAnimationState.m_246184_(HealthManager.isAlive(this), f_19797_);
            swordAnimationState1.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_SWORD_ANIMATION) == 1, f_19797_);
            swordAnimationState2.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_SWORD_ANIMATION) == 2, f_19797_);
            swordAnimationState3.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_SWORD_ANIMATION) == 3, f_19797_);
            swordAnimationState4.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_SWORD_ANIMATION) == 4, f_19797_);
            swordAnimationState5.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_SWORD_ANIMATION) == 5, f_19797_);
            parryAnimationState1.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_PARRY_ANIMATION) == 1 && f_19804_.m_135370_(DATA_PARRY_TIMER) > 0, f_19797_);
            parryAnimationState2.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_PARRY_ANIMATION) == 2 && f_19804_.m_135370_(DATA_PARRY_TIMER) > 0, f_19797_);
            parryAnimationState3.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_PARRY_ANIMATION) == 3 && f_19804_.m_135370_(DATA_PARRY_TIMER) > 0, f_19797_);
            dodge1.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 1 && f_19804_.m_135370_(DATA_DODGE_TIMER) > 0, f_19797_);
            dodge2.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 2 && f_19804_.m_135370_(DATA_DODGE_TIMER) > 0, f_19797_);
            flip1.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_FLIP_TIMER) > 0, f_19797_);
            bowAnimationState.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_BOW_ANIMATION), f_19797_);
        } else {
            // Fires on about one tick in twenty while all three conditions hold. Repeat calls
            // during an active placement do nothing, because placeWater checks the flag first.
            if (m_6060_() && m_20096_() && Math.random() < 0.05 && !m_6117_())
                placeWater();

            // Counters are decremented before the action checks below, so a value set earlier in
            // this same tick is already one lower when it is compared.
            if (bucketTimer > 0 && f_19804_.m_135370_(DATA_IS_PLACING_WATER))
                bucketTimer--;
            if (swordAttackTimer > 0)
                swordAttackTimer--;

            if (f_19804_.m_135370_(DATA_BOW_ATTACK_TIMER) > 0)
                f_19804_.m_135381_(DATA_BOW_ATTACK_TIMER, f_19804_.m_135370_(DATA_BOW_ATTACK_TIMER) - 1);
            if (f_19804_.m_135370_(DATA_PARRY_TIMER) > 0)
                f_19804_.m_135381_(DATA_PARRY_TIMER, f_19804_.m_135370_(DATA_PARRY_TIMER) - 1);
            if (f_19804_.m_135370_(DATA_DODGE_TIMER) > 0)
                f_19804_.m_135381_(DATA_DODGE_TIMER, f_19804_.m_135370_(DATA_DODGE_TIMER) - 1);
            if (f_19804_.m_135370_(DATA_FLIP_TIMER) > 0)
                f_19804_.m_135381_(DATA_FLIP_TIMER, f_19804_.m_135370_(DATA_FLIP_TIMER) - 1);

            // Halfway through the bucket use, pick the placed water back up
            if (bucketTimer == 5) {
                this.m_7618_(EntityAnchorArgument.Anchor.EYES, waterPos);
                // runCommand gets the same waterPos used when placing, so the command targets that
                // block whatever it holds by now.
                LevelUtil.runCommand(this, waterPos, "setblock ~ ~ ~ air");
                this.m_21008_(InteractionHand.MAIN_HAND, Items.f_42447_.m_7968_());
                m_9236_().m_5594_(null, new BlockPos((int) this.m_20185_(), (int) this.m_20186_(), (int) this.m_20189_()),
                        SoundEvents.f_11781_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }
            // The flag check stops this from repeating while bucketTimer sits at 1 after the flag
            // is cleared.
            if (bucketTimer == 1 && f_19804_.m_135370_(DATA_IS_PLACING_WATER)) {
                this.m_21008_(InteractionHand.MAIN_HAND, savedItem);
                f_19804_.m_135381_(DATA_IS_PLACING_WATER, false);
            }

            // Bow attack finished: restore the held item
            if (f_19804_.m_135370_(DATA_BOW_ATTACK_TIMER) == 1 && f_19804_.m_135370_(DATA_BOW_ANIMATION)) {
                this.m_21008_(InteractionHand.MAIN_HAND, savedItem);
                // Reset here directly to 50, so the timer does not reach 0 on a cycle in which the
                // bow was drawn.
                f_19804_.m_135381_(DATA_BOW_ATTACK_TIMER, 50);
                f_19804_.m_135381_(DATA_BOW_ANIMATION, false);
            }

            // Reached only on cycles without a bow draw. It restarts the 50-tick countdown in the
            // same tick.
            if (f_19804_.m_135370_(DATA_BOW_ATTACK_TIMER) == 0) {
                f_19804_.m_135381_(DATA_BOW_ATTACK_TIMER, 50);
            }
            if (m_5448_() != null) {
                LivingEntity target = m_5448_();

                // Sword swings pause while the bow is out, but swordAttackTimer keeps counting
                // down.
                if (VFXUtil.distanceToEntityWithHitboxes(this, target) <= 3 && !f_19804_.m_135370_(DATA_BOW_ANIMATION)) {
                    if (swordAttackTimer == 10) {
                        f_19804_.m_135381_(DATA_SWORD_ANIMATION, Mth.m_216271_(m_9236_().f_46441_, 1, 5));
                    }
                    if (swordAttackTimer == 7) {
                        forceHurtAttack(target);
                        hitsSinceBow++;
                    } else if (swordAttackTimer == 0) {
                        swordAttackTimer = 13;
                        f_19804_.m_135381_(DATA_SWORD_ANIMATION, 0);
                    }
                }
                // The timer passes 27 once per cycle. If the target is within 5, or water is being
                // placed at that tick, no bow is drawn for the whole cycle.
                if (m_20270_(target) > 5.0f && f_19804_.m_135370_(DATA_BOW_ATTACK_TIMER) == 27 && !f_19804_.m_135370_(DATA_IS_PLACING_WATER)) {
                    this.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_() + target.m_20192_(), target.m_20189_()));
                    // Leap backwards before drawing the bow if melee hits landed since the last shot
                    if (m_20270_(target) < 10.0f && hitsSinceBow > 0) {
                        // Negates m_20154_() and scales its x and z by 1.5 with a fixed 0.5
                        // upward, so (1, 0, 0) gives (-1.5, 0.5, 0).
                        this.m_20334_(this.m_20154_().m_82490_(-1.5).f_82479_, 0.5, this.m_20154_().m_82490_(-1.5).f_82481_);
                        f_19804_.m_135381_(DATA_FLIP_TIMER, 10);
                    }
                    // 26 ticks covers the rest of the countdown, from 27 down to 1, when the bow
                    // is put away.
                    m_7292_(new MobEffectInstance(MobEffects.f_19597_, 26, 255, false, false));
                    // During a water placement the hand holds the bucket and savedItem already
                    // holds the weapon, so it is not overwritten.
                    if (!f_19804_.m_135370_(DATA_IS_PLACING_WATER))
                        savedItem = this.m_21205_();
                    this.m_21008_(InteractionHand.MAIN_HAND, getBow());
                    f_19804_.m_135381_(DATA_BOW_ANIMATION, true);
                    hitsSinceBow = 0;
                }

                if (f_19804_.m_135370_(DATA_BOW_ANIMATION)) {
                    // After the draw at 27, the action at 22 comes 5 ticks later and the shot at 7
                    // comes 15 ticks after that. The bow is swapped back at 1.
                    if (f_19804_.m_135370_(DATA_BOW_ATTACK_TIMER) == 22) {
                        m_5810_();
                        m_6672_(InteractionHand.MAIN_HAND);
                    }
                    if (f_19804_.m_135370_(DATA_BOW_ATTACK_TIMER) == 7) {
                        m_6504_(target, 1.0f);
                        m_5810_();
                    }
                }
                // About a 2.5% chance per tick while within 5 and m_20096_() holds.
                if (m_20270_(target) <= 5.0f && Math.random() < 0.025 && m_20096_()) {
                    dodge();
                }

                m_6858_(true);
                // Converts yaw + 90 from degrees to radians and moves at 0.5. At yaw 0 that is cos
                // 90° = 0 and sin 90° = 1, giving (0, vy, 0.5). The vertical part keeps the
                // current y velocity plus m_6118_().
                if (m_20270_(target) > 10.0f && !f_19804_.m_135370_(DATA_IS_PLACING_WATER) && !m_6117_()) {
                    this.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_() + target.m_20192_(), target.m_20189_()));
                    float speed = 0.5f;
                    float yaw = this.m_146908_();
                    if (m_20096_()) {
                        m_20256_(new Vec3(
                                speed * Math.cos((yaw + 90.0f) * 0.017453292519943295),
                                m_20184_().m_7098_() + m_6118_(),
                                speed * Math.sin((yaw + 90.0f) * 0.017453292519943295)
                        ));
                    }
                }
            } else {
                m_6858_(false);
            }
        }
    }

    /**
     * Builds a new stack on each call, so the instance held in the hand is never shared with savedItem.
     */
    public ItemStack getSword() {
        ItemStack sword = Items.f_42393_.m_7968_();
        sword.m_41663_(Enchantments.f_44977_, 5);
        sword.m_41663_(Enchantments.f_44983_, 3);
        sword.m_41663_(Enchantments.f_44982_, 3);
        sword.m_41663_(Enchantments.f_44986_, 3);
        sword.m_41663_(Enchantments.f_44980_, 2);
        sword.m_41663_(Enchantments.f_44962_, 1);
        return sword;
    }

    /**
     * Like getSword, builds a new stack each call. The bow handed out at each draw is dropped from
     * the hand when savedItem is put back.
     */
    public ItemStack getBow() {
        ItemStack bow = Items.f_42411_.m_7968_();
        bow.m_41663_(Enchantments.f_44988_, 5);
        bow.m_41663_(Enchantments.f_44989_, 2);
        bow.m_41663_(Enchantments.f_44952_, 1);
        bow.m_41663_(Enchantments.f_44986_, 3);
        bow.m_41663_(Enchantments.f_44962_, 1);
        return bow;
    }

    @Override
    protected float getResistance() {
        return 10f;
    }

    @Override
    public String bossBarName() {
        return "\u00a7c" + Component.m_237115_("entity.omnimobs.alarm").getString();
    }

    @Override
    public boolean m_20151_() {
        return true;
    }

    @Override
    public boolean m_142535_(float amount, float originalAmount, @NotNull DamageSource damageSource) {
        if (amount > 3 && !this.m_6117_()) {
            placeWater();
            return false;
        }
        return super.m_142535_(amount, originalAmount, damageSource);
    }

    protected void placeWater() {
        // The flag allows only one placement at a time until bucketTimer reaches 1.
        if (!f_19804_.m_135370_(DATA_IS_PLACING_WATER)) {
            waterPos = this.m_20318_(0);
            this.m_7618_(EntityAnchorArgument.Anchor.EYES, waterPos);
            f_19804_.m_135381_(DATA_IS_PLACING_WATER, true);
            // Placing happens before m_8119_ decrements, so the first tick sees 9, and the pickup
            // at 5 comes a few ticks later.
            bucketTimer = 10;
            // While the bow is out, savedItem already holds the real weapon. Saving the bow would lose
            // it.
            if (!f_19804_.m_135370_(DATA_BOW_ANIMATION))
                savedItem = this.m_21205_();
            this.m_21008_(InteractionHand.MAIN_HAND, Items.f_42446_.m_7968_());
            LevelUtil.runCommand(this, waterPos, "setblock ~ ~ ~ water");
            m_9236_().m_5594_(null, new BlockPos((int) this.m_20185_(), (int) this.m_20186_(), (int) this.m_20189_()),
                    SoundEvents.f_11778_, SoundSource.NEUTRAL, 1.0F, 1.0F);

            // The 10-tick effect lasts about as long as the 10-tick bucket countdown.
            m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 255, false, false));
        }
    }

    @Override
    protected float m_6431_(@NotNull Pose pose, @NotNull EntityDimensions entityDimensions) {
        // The same 1.62 is returned for every pose and size.
        return 1.62f;
    }

    @Nullable
    @Override
    public Component m_7770_() {
        return Component.m_237113_("\u00a7r\u00a7cVigilBlade");
    }

    @Override
    public boolean m_7327_(@NotNull Entity entity) {
        // Returns false for every entity. The sword hits in this class are dealt by
        // forceHurtAttack on the swordAttackTimer schedule.
        return false;
    }

    public void forceHurt(LivingEntity entity) {
        // The base is the f_22281_ attribute plus the enchantment bonus from m_44833_ for the held
        // item against this entity. The third argument is 5 or 0 depending on m_41619_() of the
        // main-hand stack. A y velocity below -0.1 multiplies the result by 1.5, so 10 becomes 15.
        float amount = calculatePercentDamage(entity, (float) this.m_21133_(Attributes.f_22281_) + EnchantmentHelper.m_44833_(m_21205_(), entity.m_6336_()), !m_21120_(InteractionHand.MAIN_HAND).m_41619_() ? 5 : 0);
        EntityUtil.forceHurt(this, entity, new ForceDamageSource(m_20184_().m_7098_() < -0.1 ? amount * 1.5f : amount,
                (float) this.m_21133_(Attributes.f_22282_) + 1.0F + EnchantmentHelper.m_44894_(this)));
    }

    public void forceHurtAttack(LivingEntity entity) {
        // Position, particles and the health check all use the current target. The parameter is
        // only used for the enchantment check.
        if (m_5448_() == null)
            return;
        LivingEntity target = m_5448_();
        // Health is recorded before the area damage, so the difference afterwards measures what
        // the whole sweep took from the target.
        float damage = target.m_21223_();
        if (m_9236_() instanceof ServerLevel level) {
            if (EnchantmentHelper.m_44833_(m_21205_(), entity.m_6336_()) > 0.0F)
                level.m_8767_(ParticleTypes.f_123808_, m_5448_().m_20185_(), m_5448_().m_20186_() + m_5448_().m_20206_() / 2.0f, m_5448_().m_20189_(), 25, 0, 0, 0, 0.5);
            // Uses the same -0.1 threshold as the 1.5x multiplier in forceHurt, so these effects
            // mark the boosted hit.
            if (m_20184_().m_7098_() < -0.1) {
                level.m_8767_(ParticleTypes.f_123797_, m_5448_().m_20185_(), m_5448_().m_20186_() + m_5448_().m_20206_() / 2.0f, m_5448_().m_20189_(), 25, 0, 0, 0, 0.5);
                m_9236_().m_5594_(null, new BlockPos((int) this.m_20185_(), (int) this.m_20186_(), (int) this.m_20189_()),
                        SoundEvents.f_12313_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            } else if (m_21205_().canPerformAction(ToolActions.SWORD_SWEEP)) {
                // A unit offset from yaw: at yaw 0, dx = -sin 0 = 0 and dz = cos 0 = 1, placing
                // the particle one block along +z.
                double dx = -Mth.m_14031_(this.m_146908_() * 0.017453292f);
                double dz = Mth.m_14089_(this.m_146908_() * 0.017453292f);
                level.m_8767_(ParticleTypes.f_123766_, this.m_20185_() + dx, this.m_20227_(0.5), this.m_20189_() + dz, 0, dx, 0, dz, 0);
                m_9236_().m_5594_(null, new BlockPos((int) this.m_20185_(), (int) this.m_20186_(), (int) this.m_20189_()),
                        SoundEvents.f_12317_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            } else if (this.m_20142_()) {
                m_9236_().m_5594_(null, new BlockPos((int) this.m_20185_(), (int) this.m_20186_(), (int) this.m_20189_()),
                        SoundEvents.f_12314_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            } else {
                m_9236_().m_5594_(null, new BlockPos((int) this.m_20185_(), (int) this.m_20186_(), (int) this.m_20189_()),
                        SoundEvents.f_12316_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            }
            // Every living entity within 1.5 of the target, other than this one, goes through
            // forceHurt. Each gets its own damage computed from its own m_6336_().
            List<Entity> entityList = EntityUtil.entityList(1.5f, m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_());
            for (Entity entities : entityList) {
                if (entities == this)
                    continue;
                if (entities instanceof LivingEntity livingEntity) {
                    forceHurt(livingEntity);
                }
            }
            // Clamping to [0, m_21233_()] keeps health below 0 from counting as extra loss. A drop
            // from 20 to 10 gives 10, above 2, so 5 particles spawn.
            damage -= Mth.m_14036_(target.m_21223_(), 0.0f, target.m_21233_());
            if (damage > 2) {
                int particleCount = (int) Mth.m_14008_((damage * 0.5), 0.0, 100000);
                level.m_8767_(ParticleTypes.f_123798_, target.m_20185_(), target.m_20227_(0.5), target.m_20189_(), particleCount, 0.1, 0, 0.1, 0.2);
            }
        }
    }

    private void dodge() {
        double speed = 0.75;
        // Yaw is read before the turn toward the target below, so the dodge direction comes from
        // the heading held before this call.
        double yaw = this.m_146908_();
        if (m_5448_() != null)
            this.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(m_5448_().m_20185_(), m_5448_().m_20186_() + m_5448_().m_20206_() / 2, m_5448_().m_20189_()));
        if (Math.random() < 0.5) {
            // Combined with the +90 in the velocity formula, the angle is yaw + 180 or yaw. At yaw
            // 0 that gives (-0.75, vy + 0.25, 0) or (0.75, vy + 0.25, 0): sideways relative to the
            // (0, vy, 0.5) pursuit direction.
            yaw += 90;
            f_19804_.m_135381_(DATA_DODGE_ANIMATION, 2);
        } else {
            yaw -= 90;
            f_19804_.m_135381_(DATA_DODGE_ANIMATION, 1);
        }
        // Ten ticks keeps dodge1 or dodge2 running, since that state needs a nonzero timer.
        f_19804_.m_135381_(DATA_DODGE_TIMER, 10);
        m_20256_(new Vec3(
                speed * Math.cos((yaw + 90) * 0.017453292519943295),
                m_20184_().m_7098_() + 0.25,
                speed * Math.sin((yaw + 90) * 0.017453292519943295)
        ));
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                SoundEvents.f_12317_, SoundSource.NEUTRAL, 1.0F, MathsUtil.randFloat(0.1F, 0.5F));
    }

    private void parry() {
        // The random draw between 1 and 3 picks which of the three parry AnimationStates plays
        // during the 10-tick timer.
        f_19804_.m_135381_(DATA_PARRY_ANIMATION, Mth.m_216271_(m_9236_().f_46441_, 1, 3));
        f_19804_.m_135381_(DATA_PARRY_TIMER, 10);
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                SoundEvents.f_12600_, SoundSource.NEUTRAL, 1.0F, MathsUtil.randFloat(1.5F, 2.0F));
        if (m_9236_() instanceof ServerLevel level) {
            float distance = 0.5f;
            float yaw = f_20883_;
            // The horizontal offset is 0.5 along f_20883_ + 90 degrees, using the same
            // degree-to-radian factor as elsewhere. Its y term is then raised by 1.5 before the
            // particles spawn.
            Vec3 pos = new Vec3(
                    distance * Math.cos((yaw + 90.0f) * 0.017453292519943295),
                    m_20184_().m_7098_() + 0.25,
                    distance * Math.sin((yaw + 90.0f) * 0.017453292519943295)
            );
            pos = m_20182_().m_82549_(pos).m_82520_(0, 1.5, 0);
            level.m_8767_(ParticleTypes.f_175830_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 5, 0.1, 0.1, 0.1, 0.2);
        }
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // The attacker becomes the target even when the hit is then parried, dodged or blocked by
        // iFrames.
        if (source.m_7639_() != null)
            if (source.m_7639_() instanceof LivingEntity livingEntity) {
                m_6710_(livingEntity);
            }
        if (iFrames > 0)
            return false;
        // Two independent draws. A parry needs m_7640_() present and m_6117_() false. A dodge
        // needs m_20096_() and only gets its own 50% when the parry draw fails. With both
        // possible, 0.5 + 0.5 × 0.5 = 75% of hits are cancelled. Either one starts iFrames, so the
        // hits that follow are also refused while they last.
        if (Math.random() < 0.5 && !m_9236_().m_5776_() && source.m_7640_() != null && !m_6117_()) {
            parry();
            iFrames = getIFrames();
            return false;
        } else if (Math.random() < 0.5 && !m_9236_().m_5776_() && m_20096_()) {
            dodge();
            iFrames = getIFrames();
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_21526_() {
        return false;
    }

    @Override
    public void m_6504_(@NotNull LivingEntity livingEntity, float velocity) {
        // The ammo stack comes from m_6298_ on whichever hand holds a BowItem. The velocity
        // parameter only reaches getArrow.
        ItemStack itemstack = this.m_6298_(this.m_21120_(ProjectileUtil.getWeaponHoldingHand(this, (heldItem) -> {
            return heldItem instanceof BowItem;
        })));
        AbstractArrow abstractarrow = getArrow(itemstack, velocity);
        if (this.m_21205_().m_41720_() instanceof BowItem)
            abstractarrow = ((BowItem) this.m_21205_().m_41720_()).customArrow(abstractarrow);
        double dx = livingEntity.m_20185_() - this.m_20185_();
        // Aims at one third of the target's height. Adding 0.2 × horizontal distance raises the
        // aim for range: a target 20 blocks away adds 4 to dy. The 1.6 speed and 0 spread are
        // fixed.
        double dy = livingEntity.m_20227_(1.0D / 3.0D) - abstractarrow.m_20186_();
        double dz = livingEntity.m_20189_() - this.m_20189_();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        abstractarrow.m_6686_(dx, dy + horizontalDistance * 0.2F, dz, 1.6F, 0);
        this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        abstractarrow.m_36762_(true);
        this.m_9236_().m_7967_(abstractarrow);
    }

    protected AbstractArrow getArrow(ItemStack itemStack, float velocity) {
        // Overridable hook. The default delegates straight to ProjectileUtil with the ammo stack
        // and velocity.
        return ProjectileUtil.m_37300_(this, itemStack, velocity);
    }
}
