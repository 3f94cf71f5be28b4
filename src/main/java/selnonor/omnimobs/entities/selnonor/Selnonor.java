/*
 * Defines a boss mob whose dodge, parry, sitting and animation behaviour all run through integer
 * and boolean values kept in synchronized entity data. m_8119_ records the previous position and
 * runs playAnimations, which acts only where m_5776_ is true. Where m_5776_ is false it also runs
 * sitting, timer countdown and random dodging, and those write the values playAnimations reads.
 * m_6469_ can turn a hit into a parry or a dodge that sets the same timers. Several setters and
 * the save, load and add-to-world hooks return early unless StackChecker accepts the caller.
 */
package selnonor.omnimobs.entities.selnonor;

import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.anticheat.StackChecker;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractMove;
import selnonor.omnimobs.entities.selnonor.powers.SelnonorAntiRespawn;
import selnonor.omnimobs.entities.selnonor.powers.SelnonorGroundSlamMove;
import selnonor.omnimobs.entities.selnonor.powers.SelnonorInvulnerabilityDetection;
import selnonor.omnimobs.entities.selnonor.powers.SelnonorRapidSpeedThroughEntityMove;
import selnonor.omnimobs.entities.selnonor.powers.SelnonorRunToEntityMove;
import selnonor.omnimobs.entities.selnonor.powers.SelnonorSuperSpeedSlashesMove;
import selnonor.omnimobs.entities.selnonor.powers.SelnonorSwipeMove;
import selnonor.omnimobs.entities.selnonor.powers.IRespawningEntity;
import selnonor.omnimobs.entities.selnonor.powers.Respawning;
import selnonor.omnimobs.entities.interfaces.IDataCommandImmune;
import selnonor.omnimobs.entities.interfaces.ISelnonor;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.MathsUtil;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Selnonor extends BossEntity implements ISelnonor, Cloneable, IDataCommandImmune, IRespawningEntity {
    /**
     * Both chances are compared with Math.random() in m_6469_, and the parry roll comes first, so
     * a dodge needs the parry roll to fail: with 0.8 each, a grounded, non-blocking hit gives 0.8
     * parry, 0.2 × 0.8 = 0.16 dodge and 0.04 taken.
     */
    private static final double DODGE_CHANCE             = 0.8;
    private static final double PARRY_CHANCE             = 0.8;
    public final AnimationState idleAnimationState       = new AnimationState();
    public final AnimationState shockwaveAnimationState  = new AnimationState();
    public final AnimationState sitAnimationState        = new AnimationState();
    public final AnimationState stopSittingAnimationState= new AnimationState();
    /**
     * playAnimations selects these states from DATA_DODGE_ANIMATION codes 1 to 5 and from
     * DATA_PARRY_TIMER.
     */
    public AnimationState jumpDodgeRightAnimationState   = new AnimationState();
    public AnimationState jumpDodgeLeftAnimationState    = new AnimationState();
    public AnimationState rollDodgeRightAnimationState   = new AnimationState();
    public AnimationState rollDodgeLeftAnimationState    = new AnimationState();
    public AnimationState backflipDodge                  = new AnimationState();
    public AnimationState parryAnimationState            = new AnimationState();
    public final AnimationState swipe1AnimationState     = new AnimationState();
    public final AnimationState swipe2AnimationState     = new AnimationState();
    public final AnimationState swipe3AnimationState     = new AnimationState();
    public final AnimationState swipe4AnimationState     = new AnimationState();
    public final AnimationState swipe5AnimationState     = new AnimationState();
    /**
     * The dodge and parry timers rest at -1 and count as active while >= 0, so a value of 10 stays
     * active for eleven countdown readings (10 down to 0).
     */
    private static final EntityDataAccessor<Integer>
        DATA_DODGE_ANIMATION       = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_),
        DATA_DODGE_ANIMATION_TIMER = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_),
        DATA_PARRY_ANIMATION       = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_),
        DATA_PARRY_TIMER           = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_);
    /**
     * updateTimers does not count these down.
     */
    protected static final EntityDataAccessor<Integer>
        DATA_SWIPE_ANIMATION       = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_),
        DATA_SWIPE_ANIMATION_TIMER = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_),
        DATA_SWIPE_TIMER           = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_);
    /**
     * DATA_SLASHING_TIMER feeds m_20145_, where any value from 1 to 110 counts as true. The
     * sitting timers rest at 0 and count as active while > 0.
     */
    private static final EntityDataAccessor<Integer>
        DATA_SPEED_TIMER           = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_),
        DATA_SLASHING_TIMER        = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_),
        DATA_SHOCKWAVE_TIMER       = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_),
        DATA_SHOCKWAVE_COOLDOWN    = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_),
        DATA_SITTING_ANIMATION_TIMER      = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_),
        DATA_STOP_SITTING_ANIMATION_TIMER = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> 
        DATA_INVISIBLE = SynchedEntityData.m_135353_(Selnonor.class, EntityDataSerializers.f_135035_);
    public float 
        limbSwing       = 0.0F,
        limbSwingAmount = 0.0F;
    public int
        oldTrailTime    = -1,
        trailTime       = -1;
    /**
     * Captured at the start of m_8119_, before super runs, so getOldPos gives the position from
     * before that call. It is null until the first call unless m_7378_ loads a value.
     */
    private Vec3 oldPos = null;

    public Selnonor(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        m_5825_();
        f_19811_ = true;
    }

    @Override
    public SoundEvent getMusic() {
        return SoundInit.SELNONOR_THEME.get();
    }

    /**
     * Lower numbers win, so among targets a Player (2) is preferred over a Monster (3).
     */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
        f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
        f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Monster.class, false));
        f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0));
        f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    /**
     * The last value is 16*16 = 256.
     */
    public static AttributeSupplier.Builder applyAttributes() {
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 750)
            .m_22268_(Attributes.f_22279_, 0.45)
            .m_22268_(Attributes.f_22278_, 0.95)
            .m_22268_(Attributes.f_22281_, 25)
            .m_22268_(Attributes.f_22277_, 16*16);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(DATA_DODGE_ANIMATION, 0);
        f_19804_.m_135372_(DATA_DODGE_ANIMATION_TIMER, -1);
        f_19804_.m_135372_(DATA_PARRY_ANIMATION, 0);
        f_19804_.m_135372_(DATA_PARRY_TIMER, -1);
        f_19804_.m_135372_(DATA_SWIPE_ANIMATION, 0);
        f_19804_.m_135372_(DATA_SWIPE_ANIMATION_TIMER, -1);
        f_19804_.m_135372_(DATA_SWIPE_TIMER, 0);
        f_19804_.m_135372_(DATA_SPEED_TIMER, 0);
        f_19804_.m_135372_(DATA_SLASHING_TIMER, 0);
        f_19804_.m_135372_(DATA_SHOCKWAVE_TIMER, 0);
        f_19804_.m_135372_(DATA_SHOCKWAVE_COOLDOWN, 0);
        f_19804_.m_135372_(DATA_SITTING_ANIMATION_TIMER, 0);
        f_19804_.m_135372_(DATA_STOP_SITTING_ANIMATION_TIMER, 0);
        f_19804_.m_135372_(DATA_INVISIBLE, false);
    }

    /**
     * These two attributes always return the fixed values 750 and 0.45, matching applyAttributes,
     * so changes made to those attribute instances do not change what this method reports.
     */
    @Override
    public double m_21133_(@NotNull Attribute attribute) {
        if (attribute == Attributes.f_22276_) return 750;
        if (attribute == Attributes.f_22279_) return 0.45;
        return super.m_21133_(attribute);
    }

    /**
     * super runs first so its own abilities come before these. The ground slam gets the shockwave
     * state and the swipe move gets all five swipe states.
     */
    @Override
    public void registerAbilities() {
        super.registerAbilities();
        addAbility(new SelnonorAntiRespawn(this));
        addAbility(new SelnonorInvulnerabilityDetection(this));
        addAbility(new SelnonorGroundSlamMove(this, new AnimationState[]{shockwaveAnimationState}));
        addAbility(new SelnonorSuperSpeedSlashesMove(this, new AnimationState[0]));
        addAbility(new SelnonorRapidSpeedThroughEntityMove(this));
        addAbility(new SelnonorSwipeMove(this, new AnimationState[]{swipe1AnimationState, swipe2AnimationState, swipe3AnimationState, swipe4AnimationState, swipe5AnimationState}));
        addAbility(new SelnonorRunToEntityMove(this));
    }

    @Override
    public void m_8119_() {
        // Must stay before super.m_8119_() so oldPos holds the position from before this call's
        // movement.
        oldPos = m_20182_();
        super.m_8119_();
        m_252836_();
        m_21195_(MobEffects.f_19620_);

        // The three calls below are limited to where m_5776_ is false, and playAnimations to where
        // it is true, so the timers reach the animation side only through the synchronized data.
        playAnimations();
        if(!m_9236_().m_5776_()) updateSitting();
        if(!m_9236_().m_5776_()) updateTimers();
        if(!m_9236_().m_5776_()) randomDodge();
        if(!m_20197_().isEmpty()) m_20153_();
    }

    /**
     * Dodge and parry timers decrement while >= 0 and stop at -1, while the sitting timers stop at
     * 0. Example: parry() sets 5, so the parry state stays true for the readings 5, 4, 3, 2, 1, 0,
     * then the timer drops to -1.
     */
    private void updateTimers() {
        if(f_19804_.m_135370_(DATA_PARRY_TIMER) >= 0) f_19804_.m_135381_(DATA_PARRY_TIMER, f_19804_.m_135370_(DATA_PARRY_TIMER) - 1);
        if(f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) >= 0) f_19804_.m_135381_(DATA_DODGE_ANIMATION_TIMER, f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) - 1);
        if(f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) > 0) f_19804_.m_135381_(DATA_SITTING_ANIMATION_TIMER, f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) - 1);
        if(f_19804_.m_135370_(DATA_STOP_SITTING_ANIMATION_TIMER) > 0) f_19804_.m_135381_(DATA_STOP_SITTING_ANIMATION_TIMER, f_19804_.m_135370_(DATA_STOP_SITTING_ANIMATION_TIMER) - 1);
    }

    /**
     * Each state gets its condition and f_19797_. Dodge codes map to fields as 1 jumpDodgeRight, 2
     * jumpDodgeLeft, 3 rollDodgeRight, 4 rollDodgeLeft, 5 backflipDodge. Every condition also
     * needs HealthManager.isAlive(this).
     */
    protected void playAnimations() {
        if (m_9236_().m_5776_()) {
            idleAnimationState.m_246184_(HealthManager.isAlive(this), f_19797_);
            jumpDodgeRightAnimationState.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 1 && f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) >= 0, f_19797_);
            jumpDodgeLeftAnimationState.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 2 && f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) >= 0, f_19797_);
            rollDodgeRightAnimationState.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 3 && f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) >= 0, f_19797_);
            rollDodgeLeftAnimationState.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 4 && f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) >= 0, f_19797_);
            backflipDodge.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 5 && f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) >= 0, f_19797_);
            sitAnimationState.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) > 0, f_19797_);
            stopSittingAnimationState.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_STOP_SITTING_ANIMATION_TIMER) > 0, f_19797_);
            parryAnimationState.m_246184_(HealthManager.isAlive(this) && f_19804_.m_135370_(DATA_PARRY_TIMER) >= 0, f_19797_);
        }
    }

    /**
     * With no target, each call has a 0.0025 chance (about one in 400 calls) to start a sitting
     * timer of 15 * 20 + 1 = 301, but only if none is running. Once a target exists while sitting,
     * sitting ends and the stop-sitting timer is set to 7.
     */
    private void updateSitting() {
        if (m_5448_() == null) {
            if (Math.random() < 0.0025 && f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) <= 0) {
                f_19804_.m_135381_(DATA_SITTING_ANIMATION_TIMER, 15 * 20 + 1);
            }
        } else if (f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) > 0) {
            f_19804_.m_135381_(DATA_SITTING_ANIMATION_TIMER, 0);
            f_19804_.m_135381_(DATA_STOP_SITTING_ANIMATION_TIMER, 7);
        }
    }

    /**
     * Returns at once with no target.
     */
    private void randomDodge() {
        if (m_5448_() == null) return;

        // Needs a 2.5% roll, no blocking ability in use, the target closer than 7.5, m_20096_ true
        // and the dodge timer at -1, so a dodge already in progress is never restarted. The entity
        // faces the target's eyes first so the sideways yaw below is measured from it.
        // dodge(false) leaves out the backflip.
        if (Math.random() < 0.025 && !usingBlockingAbility() && m_20270_(m_5448_()) < 7.5 && m_20096_() && f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) <= -1 && !m_9236_().m_5776_()) {
            m_7618_(EntityAnchorArgument.Anchor.EYES, m_5448_().m_20318_(0.0F));
            dodge(false);
        }
    }

    @Override
    protected float getResistance() {
        return 20.0F;
    }

    @Override
    public String bossBarTexture() {
        return "selnonor_bossbar";
    }

    @Override
    public String bossBarName() {
        // The "§l" prefix is Minecraft's bold formatting code.
        return "§l" + super.bossBarName();
    }

    @Override
    public boolean m_7327_(@NotNull Entity entityIn) {
        return false;
    }

    @Override
    protected float getHealAmount() {
        // A max health of 750 gives 750/750 = 1.0.
        return m_21233_()/750;
    }

    /**
     * Sitting is cleared before the velocity is set because the m_20256_ override would otherwise
     * drop the horizontal part. Dodge 2 and 4 turn yaw -90 and slide at speed 1.5 with no jump.
     * Dodge 1 and 3 turn +90 at speed 0.75 with a 0.3 jump. Code 5 turns 180 at speed 2.0 with a
     * 0.5 jump.
     */
    private void dodge(boolean doBackflip) {
        if (f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) > 0) {
            f_19804_.m_135381_(DATA_SITTING_ANIMATION_TIMER, 0);
            f_19804_.m_135381_(DATA_STOP_SITTING_ANIMATION_TIMER, 5);
        }
        double dodgeSpeed = 0.75;
        double jumpHeight = 0.3;
        double yaw = m_146908_();
        f_19804_.m_135381_(DATA_DODGE_ANIMATION, MathsUtil.randInt(1, doBackflip ? 5 : 4));
        if (f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 1 || f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 3) {
            yaw += 90;
        } else if (f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 2 || f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 4) {
            yaw -= 90;
        }
        if (f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 2 || f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 4) {
            jumpHeight = 0.0;
            dodgeSpeed = 1.5;
        }
        if (f_19804_.m_135370_(DATA_DODGE_ANIMATION) == 5) {
            jumpHeight = 0.5;
            dodgeSpeed = 2.0;
            yaw -= 180;
        }
        f_19804_.m_135381_(DATA_DODGE_ANIMATION_TIMER, 10);
        // The horizontal direction is yaw + 90 degrees. Example: yaw 0 with code 1 becomes 90, the
        // angle is 180°, so x = 0.75 × cos 180° = -0.75, z ≈ 0, and y = current vertical speed +
        // 0.3. The call goes through this class's m_20256_ override.
        m_20256_(new Vec3(dodgeSpeed * Math.cos((yaw + 90) * Math.PI / 180), m_20184_().m_7098_() + jumpHeight, dodgeSpeed * Math.sin((yaw + 90) * Math.PI / 180)));
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_12317_, SoundSource.NEUTRAL, 1.0F, MathsUtil.randFloat(0.1F, 0.5F));

    }

    /**
     * Sets a parry timer of 5, which gives six active readings in updateTimers and playAnimations.
     */
    private void parry() {
        f_19804_.m_135381_(DATA_PARRY_ANIMATION, 1);
        f_19804_.m_135381_(DATA_PARRY_TIMER, 5);
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_12600_, SoundSource.NEUTRAL, 1.0F, MathsUtil.randFloat(1.5F, 2.0F));
        if (m_9236_() instanceof ServerLevel level) {
            float distance = 0.5f;
            float yaw = f_20883_;
            // The offset is 0.5 along f_20883_ + 90° and is then scaled by 2.5, giving 1.25 blocks
            // horizontally. Its y starts from the current vertical speed + 0.25, so the final
            // height above the entity is 2.5 × (vy + 0.25) + 0.5, which is 1.125 when vy is 0.
            Vec3 pos = new Vec3(distance * Math.cos((yaw + 90) * Math.PI / 180), m_20184_().m_7098_() + 0.25, distance * Math.sin((yaw + 90) * Math.PI / 180));
            pos = m_20182_().m_82549_(pos.m_82490_(2.5)).m_82520_(0, 0.5, 0);
            // Sends five particles at that point.
            level.m_8767_(ParticleTypes.f_175830_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 5, 0.1, 0.1, 0.1, 0.2);
        }
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // An attacker that is dead or has NaN health is killed outright
        if(source.m_7639_() != null && source.m_7639_() instanceof LivingEntity livingEntity && (Float.isNaN(livingEntity.m_21223_()) || livingEntity.m_21223_() <= 0)) {
            livingEntity.m_6469_(livingEntity.m_269291_().m_269264_(), 100);
        }
        // While m_20145_ is true every hit is refused, including the slashing-timer window of 1 to
        // 110.
        if (m_20145_()) {
            return false;
        }
        // Any living attacker becomes the target, even if the hit is later parried or dodged.
        if (source.m_7639_() != null && source.m_7639_() instanceof LivingEntity livingEntity) {
            m_6710_(livingEntity);
        }
        // Hits from the m_268989_ source and all hits during iFrames are refused. A blocking move
        // takes damage normally and skips the parry and dodge rolls. Parry and dodge each set
        // iFrames from getIFrames() and only run where m_5776_ is false. Dodge also needs
        // m_20096_.
        if (source == m_269291_().m_268989_() || iFrames > 0) {
            return false;
        } else if (getCurrentMove() instanceof AbstractMove move && move.isBlocking()) {
            return super.m_6469_(source, amount);
        } else if (!m_9236_().m_5776_() && Math.random() < PARRY_CHANCE) {
            parry();
            iFrames = getIFrames();
            return false;
        } else if (!m_9236_().m_5776_() && Math.random() < DODGE_CHANCE && m_20096_()) {
            dodge(true);
            iFrames = getIFrames();
            return false;
        } else {
            return super.m_6469_(source, amount);
        }
    }

    public boolean m_6128_() {
        return true;
    }

    @Override
    protected float getWeakDamageLimit() {
        // With 750 max health this is 750/3750 = 0.2.
        return m_21233_()/3750;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11785_;
    }

    @Override
    protected @Nullable SoundEvent getRealHurtSound(@NotNull DamageSource damageSourceIn) {
        return SoundEvents.f_11791_;
    }

    @Override
    protected @Nullable SoundEvent getRealDeathSound() {
        return SoundEvents.f_11787_;
    }

    @Override
    public float m_6121_() {
        return 5.0F;
    }

    @Override
    public float getDamageCap() {
        // 2% of max health, so 15 at 750.
        return m_21233_() * 0.02F;
    }

    /**
     * Both overrides are empty, so the values passed in are discarded.
     */
    @Override
    public void m_20254_(int secondsOnFire) {}

    @Override
    public void m_7311_(int remainingFireTicks) {}

    @Override
    public void m_6453_(double x, double y, double z, float yRot, float xRot, int steps, boolean teleport) {
        // Moves longer than 10 blocks bypass super's stepped path: the entity is placed directly,
        // rotated, and f_20903_ is set to 0. Example: a move from (0, 64, 0) to (11, 64, 0) has
        // distance 11 and is placed directly, while one to (5, 64, 0) goes through super.
        if (MathsUtil.distance(m_20185_(), m_20186_(), m_20189_(), x, y, z) > 10) {
            f_20903_ = 0;
            m_6034_(x, y, z);
            m_19915_(yRot, xRot);
        } else super.m_6453_(x, y, z, yRot, xRot, steps, teleport);
    }

    @Override
    public Selnonor clone() {
        // Object.clone makes a shallow copy, so the clone shares the animation state objects and
        // the synchronized data with this entity. Cloneable is implemented, so the catch is only
        // reached if that changes, and then it throws AssertionError.
        try {
            return (Selnonor) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    @Override
    public void m_20256_(@NotNull Vec3 movement) {
        // The call is ignored unless StackChecker accepts the caller.
        if(StackChecker.notCalledFromOmniMobsOrMinecraft()) return;

        // While sitting, only the vertical part is kept: (1, 0.4, 1) becomes (0, 0.4, 0). It is
        // written straight to f_19827_ instead of going through super.
        if (f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) > 0) {
            this.f_19827_ = new Vec3(0, movement.m_7098_(), 0);
        } else super.m_20256_(movement);
    }

    @Override
    public void m_6842_(boolean invisible) {
        if(StackChecker.notCalledFromOmniMobsOrMinecraft()) return;

        super.m_6842_(invisible);
        // Also stored in DATA_INVISIBLE, so m_20145_ reports it through the synchronized flag as
        // well as through super.
        f_19804_.m_135381_(DATA_INVISIBLE, invisible);
    }

    @Override
    public boolean m_20145_() {
        // True if super reports it, if the flag is set, or if the slashing timer is between 1 and
        // 110. A timer of 110 gives true, while 111 and 0 give false.
        return super.m_20145_() || f_19804_.m_135370_(DATA_INVISIBLE) || (f_19804_.m_135370_(DATA_SLASHING_TIMER) <= 110 && f_19804_.m_135370_(DATA_SLASHING_TIMER) > 0);
    }

    @Override
    public double getSetDeltaMovementResistance() {
        return 0.0;
    }

    @Override
    public Vec3 getOldPos() {
        return oldPos;
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compound) {
        // super always loads first. After that, oldPos is replaced from loadData only for accepted
        // callers and is otherwise left as it was.
        super.m_7378_(compound);
        if(StackChecker.notCalledFromOmniMobs()) return;

        oldPos = loadData(compound);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compound) {
        // super always writes first. saveData adds this entity's own data only for accepted
        // callers.
        super.m_7380_(compound);
        if(StackChecker.notCalledFromOmniMobsOrMinecraft()) return;

        saveData(compound);
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Registration with Respawning runs inside AccessChecker.performPrivilegedAction and is
        // skipped for callers StackChecker rejects.
        if(StackChecker.notCalledFromOmniMobsOrMinecraft()) return;

        AccessChecker.performPrivilegedAction(() -> Respawning.add(this));
    }
}
