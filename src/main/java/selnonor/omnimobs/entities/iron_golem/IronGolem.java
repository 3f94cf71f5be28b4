/*
 * Runs a boss golem whose moves are driven by synced integer countdowns. Each tick m_8119_ counts
 * every timer down, lets some moves cancel others, and then lets each update method start its move
 * by chance or range and land its hit on one exact timer value. playAnimations reads the same
 * synced values to start or stop one AnimationState per move, and it runs under the opposite
 * m_5776_ result from the timer and attack updates. Goals, fixed attributes and the overrides
 * below set targeting, sounds, fire handling, damage reaction and the boss bar.
 */
package selnonor.omnimobs.entities.iron_golem;

import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.EntityUtil;
import selnonor.omnimobs.util.ForceDamageSource;
import selnonor.omnimobs.util.MathsUtil;
import selnonor.omnimobs.util.VFXUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IronGolem extends BossEntity {

    /**
     * Each state is started or stopped only in playAnimations, from the synced timers. None of
     * them is changed anywhere else in this class.
     */
    public AnimationState idleAnimationState = new AnimationState();
    public AnimationState punchAnimationState = new AnimationState();
    public AnimationState punch2AnimationState = new AnimationState();
    public AnimationState bangAnimationState = new AnimationState();
    public AnimationState smashAnimationState = new AnimationState();
    public AnimationState musclesAnimationState = new AnimationState();
    public AnimationState stompAnimationState = new AnimationState();
    public AnimationState armWaveAnimationState = new AnimationState();
    public AnimationState armWave2AnimationState = new AnimationState();
    /**
     * A _TIMER value above zero means that move is running, and updateTimers lowers it by one per
     * tick. DATA_PUNCHING_ANIMATION holds the punch variant from 0 to 3. DATA_PUNCHING_TIMER runs
     * longer than the punch animation, so it acts as the cooldown between punches.
     */
    protected static final EntityDataAccessor<Integer> DATA_PUNCHING_ANIMATION = SynchedEntityData.m_135353_(IronGolem.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_PUNCHING_ANIMATION_TIMER = SynchedEntityData.m_135353_(IronGolem.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_PUNCHING_TIMER = SynchedEntityData.m_135353_(IronGolem.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_BANGING_TIMER = SynchedEntityData.m_135353_(IronGolem.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_FLEXING_MUSCLES_TIMER = SynchedEntityData.m_135353_(IronGolem.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_STOMP_TIMER = SynchedEntityData.m_135353_(IronGolem.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> DATA_SMASH_TIMER = SynchedEntityData.m_135353_(IronGolem.class, EntityDataSerializers.f_135028_);

    public IronGolem(EntityType<? extends BossEntity> pEntityType, Level pLevel) {
	super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {
	// The FloatGoal, melee, stroll and look goals go to f_21345_, and the three
	// NearestAttackableTargetGoal entries go to f_21346_. The number passed with each goal runs
	// from 0 to 6. Villagers come before players, and any LivingEntity comes last.
	this.f_21345_.m_25352_(0, new FloatGoal(this));
	this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
	this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Villager.class, true));
	this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true));
	this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, LivingEntity.class, false));
	this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
	this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder applyAttributes() {
	return Mob.m_21552_()
		.m_22268_(Attributes.f_22276_, 200.0D) //Max Health
		.m_22268_(Attributes.f_22279_, 0.25D) //Movement Speed
		.m_22268_(Attributes.f_22278_, 0.85D) //Knockback Resistance
		.m_22268_(Attributes.f_22281_, 25.0D) //Attack Damage
		.m_22268_(Attributes.f_22277_, 256D); //Follow Range
    }

    @Override
    protected void m_8097_() {
	// Every accessor starts at 0, so no move is running and playIdle can hold true from the first
	// tick.
	super.m_8097_();
	this.f_19804_.m_135372_(DATA_PUNCHING_ANIMATION, 0);
	this.f_19804_.m_135372_(DATA_PUNCHING_ANIMATION_TIMER, 0);
	this.f_19804_.m_135372_(DATA_PUNCHING_TIMER, 0);
	this.f_19804_.m_135372_(DATA_BANGING_TIMER, 0);
	this.f_19804_.m_135372_(DATA_FLEXING_MUSCLES_TIMER, 0);
	this.f_19804_.m_135372_(DATA_STOMP_TIMER, 0);
	this.f_19804_.m_135372_(DATA_SMASH_TIMER, 0);
    }

    @Override
    public double m_21133_(@NotNull Attribute pAttribute) {
	// Max health is fixed at 200 whatever super would compute for it. All other attributes fall
	// through to super.
	if (pAttribute == Attributes.f_22276_) {
	    return 200.0D;
	}
	return super.m_21133_(pAttribute);
    }

    @Override
    public SoundEvent getMusic() {
	return SoundInit.IRON_GOLEM_THEME.get();
    }

    @Override
    public void m_8119_() {
	super.m_8119_();
	// MobEffects.f_19620_ is passed to m_21195_ on every tick, before any animation or move logic
	// runs.
	this.m_252836_();
	this.m_21195_(MobEffects.f_19620_);
	this.playAnimations();
	// Timers are updated before the update methods read them. A move started this tick therefore
	// keeps its full starting value until the next tick's decrement.
	if (!this.m_9236_().m_5776_()) {
	    this.updateTimers();
	    this.updatePunching();
	    this.updateBanging();
	    this.updateFlexingMuscles();
	    this.updateStomping();
	    this.updateGolemSmash();
	}
    }

    private void playAnimations() {
	if (this.m_9236_().m_5776_()) {
	    // Idle needs HealthManager.isAlive, a false m_267780_ on f_267362_, and no move timer
	    // running.
	    this.idleAnimationState.m_246184_(HealthManager.isAlive(this)
		    && !this.f_267362_.m_267780_()
		    && this.playIdle(),
		    this.f_19797_);

	    // Punch variants 0 and 1 use their own punch animations, and variants 2 and 3 use the
	    // arm-wave animations.
	    this.punchAnimationState.m_246184_(this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) > 0
		    && this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) == 0,
		    this.f_19797_);
	    this.punch2AnimationState.m_246184_(this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) > 0
		    && this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) == 1,
		    this.f_19797_);
	    this.bangAnimationState.m_246184_(this.f_19804_.m_135370_(DATA_BANGING_TIMER) > 0,
		    this.f_19797_);
	    this.stompAnimationState.m_246184_(this.f_19804_.m_135370_(DATA_STOMP_TIMER) > 0,
		    this.f_19797_);
	    this.smashAnimationState.m_246184_(this.f_19804_.m_135370_(DATA_SMASH_TIMER) > 0,
		    this.f_19797_);
	    this.armWaveAnimationState.m_246184_(this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) > 0
			    && this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) == 2,
		    this.f_19797_);
	    this.armWave2AnimationState.m_246184_(this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) > 0
			    && this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) == 3,
		    this.f_19797_);
	    this.musclesAnimationState.m_246184_(this.f_19804_.m_135370_(DATA_FLEXING_MUSCLES_TIMER) > 0,
		    this.f_19797_);
	}
    }

    @Override
    protected boolean usingBlockingAbility() {
	// DATA_PUNCHING_TIMER counts here, so banging stays blocked through the whole 64 to 80 tick
	// punch cooldown, not just while the punch animation plays.
	return this.f_19804_.m_135370_(DATA_PUNCHING_TIMER) > 0
		|| this.f_19804_.m_135370_(DATA_STOMP_TIMER) > 0
		|| this.f_19804_.m_135370_(DATA_SMASH_TIMER) > 0;
    }

    private void updateTimers() {
	if (this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) > 0) {
	    this.f_19804_.m_135381_(DATA_PUNCHING_ANIMATION_TIMER, this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) - 1);
	}
	if (this.f_19804_.m_135370_(DATA_PUNCHING_TIMER) > 0) {
	    this.f_19804_.m_135381_(DATA_PUNCHING_TIMER, this.f_19804_.m_135370_(DATA_PUNCHING_TIMER) - 1);
	}
	if (this.f_19804_.m_135370_(DATA_BANGING_TIMER) > 0) {
	    this.f_19804_.m_135381_(DATA_BANGING_TIMER, this.f_19804_.m_135370_(DATA_BANGING_TIMER) - 1);
	}
	if (this.f_19804_.m_135370_(DATA_FLEXING_MUSCLES_TIMER) > 0) {
	    this.f_19804_.m_135381_(DATA_FLEXING_MUSCLES_TIMER, this.f_19804_.m_135370_(DATA_FLEXING_MUSCLES_TIMER) - 1);
	}
	if (this.f_19804_.m_135370_(DATA_STOMP_TIMER) > 0) {
	    this.f_19804_.m_135381_(DATA_STOMP_TIMER, this.f_19804_.m_135370_(DATA_STOMP_TIMER) - 1);
	}
	if (this.f_19804_.m_135370_(DATA_SMASH_TIMER) > 0) {
	    this.f_19804_.m_135381_(DATA_SMASH_TIMER, this.f_19804_.m_135370_(DATA_SMASH_TIMER) - 1);
	}

	// This runs after the decrements, so a blocking move cancels a bang that is already playing,
	// not only a new one.
	if (this.usingBlockingAbility()) {
	    this.f_19804_.m_135381_(DATA_BANGING_TIMER, 0);
	}

	// Flexing is cancelled as soon as any target exists, as well as during blocking moves.
	if (this.usingBlockingAbility() || this.m_5448_() != null) {
	    this.f_19804_.m_135381_(DATA_FLEXING_MUSCLES_TIMER, 0);
	}

	// A stomp or smash cuts the punch animation short but leaves DATA_PUNCHING_TIMER running, so
	// no new punch starts until that cooldown also reaches zero.
	if (this.f_19804_.m_135370_(DATA_STOMP_TIMER) > 0
		|| this.f_19804_.m_135370_(DATA_SMASH_TIMER) > 0) {
	    this.f_19804_.m_135381_(DATA_PUNCHING_ANIMATION_TIMER, 0);
	}
    }

    private void updatePunching() {
	if (this.m_5448_() != null
		&& this.m_20270_(this.m_5448_()) < 4
		&& this.f_19804_.m_135370_(DATA_PUNCHING_TIMER) == 0) {
	    // A new punch starts only once the cooldown is 0. The animation always starts at 64, so
	    // the cooldown outlasts it by up to 16 ticks.
	    this.f_19804_.m_135381_(DATA_PUNCHING_TIMER, MathsUtil.randInt(64, 80));
	    this.f_19804_.m_135381_(DATA_PUNCHING_ANIMATION, MathsUtil.randInt(0, 3));
	    this.f_19804_.m_135381_(DATA_PUNCHING_ANIMATION_TIMER, 64);
	}
	// Starting from 64, the value 42 comes 22 ticks after the start. Variants 0 and 1 punch then,
	// and variant 1 punches again at 29.
	if (this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) == 42
		&& this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) <= 1) {
	    this.doPunch();
	}
	if (this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) == 29
		&& this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) == 1) {
	    this.doPunch();
	}
	// Variants 2 and 3 slam the right arm at 54, and variant 3 also slams the left arm at 34.
	if (this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) == 54
		&& this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) >= 2) {
	    this.doArmSlam(true);
	}
	if (this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) == 34
		&& this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) == 3) {
	    this.doArmSlam(false);
	}

	if (this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) == 0
		&& this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) < 14) {
	    //End the punch animation early
	    this.f_19804_.m_135381_(DATA_PUNCHING_ANIMATION_TIMER, 0);
	}
	// Each variant is ended after its last hit. Variant 2 stops below 34 and variant 3 below 14,
	// while variant 1 runs on until 0.
	if (this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) == 2
		&& this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) < 34) {
	    this.f_19804_.m_135381_(DATA_PUNCHING_ANIMATION_TIMER, 0);
	}
	if (this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION) == 3
		&& this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) < 14) {
	    this.f_19804_.m_135381_(DATA_PUNCHING_ANIMATION_TIMER, 0);
	}
    }

    private void doPunch() {
	// Range is checked again at hit time because the target can leave during the 22-tick windup.
	// If it has left, the punch does nothing.
	if (this.m_5448_() != null
		&& this.m_20270_(this.m_5448_()) < 4) {
	    // Every living entity in the list around the target's position is hurt, not only the
	    // target. The golem itself is skipped.
	    for (Entity entity : EntityUtil.entityList(1, this.m_9236_(), this.m_5448_().m_20185_(), this.m_5448_().m_20186_(), this.m_5448_().m_20189_())) {
		if (entity != this
			&& entity instanceof LivingEntity e) {
		    EntityUtil.forceHurt(this, e, new ForceDamageSource(this.calculatePercentDamage(e, 20, 5), 5));
		}
	    }
	    VFXUtil.cameraShake(2, this.m_5448_().m_20185_(), this.m_5448_().m_20186_(), this.m_5448_().m_20189_(), this.m_9236_());
	    this.m_9236_().m_5594_(null, this.m_5448_().m_20183_(), SoundEvents.f_11913_, SoundSource.HOSTILE, 10, 0.5F);
	    this.m_9236_().m_5594_(null, this.m_5448_().m_20183_(), SoundEvents.f_12057_, SoundSource.HOSTILE, 5, 1);
	}
    }

    private void doArmSlam(boolean pRight) {
	boolean hitEntity = false;
	if (this.m_5448_() != null) {
	    Vec3 pos = this.m_20182_();
	    // The angle is m_146908_ shifted by 90 and then by 90 again inside cos and sin. For
	    // example, if m_146908_ gives 0, the left slam lands at offset (2.5, 1.5, 0) and the right
	    // slam at (-2.5, 1.5, 0).
	    double yaw = this.m_146908_() - 90;
	    if (pRight) {
		yaw = this.m_146908_() + 90;
	    }
	    Vec3 addPos = new Vec3(2.5 * Math.cos((yaw + 90) * (Math.PI / 180)), 1.5, 2.5 * Math.sin((yaw + 90) * (Math.PI / 180)));
	    pos = pos.m_82549_(addPos);

	    for (Entity entity : EntityUtil.entityList(3F, this.m_9236_(), pos.f_82479_, pos.f_82480_, pos.f_82481_)) {
		if (entity != this
			&& entity instanceof LivingEntity e) {
		    EntityUtil.forceHurt(this, e, new ForceDamageSource(this.calculatePercentDamage(e, 20, 5), 5));
		    hitEntity = true;
		}
	    }
	    // The impact sound always plays, but the camera shake and the heavier sound play only if
	    // something was hit.
	    this.m_9236_().m_5594_(null, this.m_5448_().m_20183_(), SoundEvents.f_12057_, SoundSource.HOSTILE, 5, 1);
	    if (hitEntity) {
		VFXUtil.cameraShake(2, this.m_5448_().m_20185_(), this.m_5448_().m_20186_(), this.m_5448_().m_20189_(), this.m_9236_());
		this.m_9236_().m_5594_(null, this.m_5448_().m_20183_(), SoundEvents.f_11913_, SoundSource.HOSTILE, 10, 0.5F);
	    }
	}
    }

    private void updateBanging() {
	// A bang starts with a 1% chance per tick when nothing blocks it. It cannot overlap flexing or
	// any punch, stomp or smash animation.
	if (this.f_19804_.m_135370_(DATA_BANGING_TIMER) <= 0
		&& Math.random() < 0.01
		&& !this.usingBlockingAbility()
		&& this.f_19804_.m_135370_(DATA_FLEXING_MUSCLES_TIMER) <= 0
		&& this.playExtraAnimations()) {
	    this.f_19804_.m_135381_(DATA_BANGING_TIMER, 50);
	}

	// The shake and sound come 22 ticks into the 50-tick bang. No damage is dealt.
	if (this.f_19804_.m_135370_(DATA_BANGING_TIMER) == 28) {
	    VFXUtil.cameraShake(2, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_9236_());
	    this.m_9236_().m_5594_(null, new BlockPos((int) this.m_20185_(), (int) this.m_20186_(), (int) this.m_20189_()), SoundEvents.f_11913_, SoundSource.HOSTILE, 10, 0.5F);
	}
    }

    private void updateFlexingMuscles() {
	// Flexing starts only with no target, lasts 170 ticks, and cannot overlap a bang.
	if (this.f_19804_.m_135370_(DATA_FLEXING_MUSCLES_TIMER) <= 0
		&& Math.random() < 0.01
		&& !this.usingBlockingAbility()
		&& this.m_5448_() == null
		&& this.playExtraAnimations()
		&& this.f_19804_.m_135370_(DATA_BANGING_TIMER) <= 0) {
	    this.f_19804_.m_135381_(DATA_FLEXING_MUSCLES_TIMER, 170);
	}
    }

    private void updateStomping() {
	// With a target, the 0.002 chance per tick gives about one stomp per 500 ticks on average.
	// Stomps are not blocked by other moves.
	if (this.f_19804_.m_135370_(DATA_STOMP_TIMER) <= 0
		&& Math.random() < 0.002
		&& this.m_5448_() != null) {
	    this.f_19804_.m_135381_(DATA_STOMP_TIMER, 50);
	}

	if (this.f_19804_.m_135370_(DATA_STOMP_TIMER) == 28) {
	    for (Entity entity : EntityUtil.entityList(20, this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_())) {
		if (entity != this
			&& entity instanceof LivingEntity e) {
		    // Damage falls with the m_20270_ value. For example, if calculatePercentDamage returns
		    // 40, an entity at 10 takes 40 - 30 = 10.
		    EntityUtil.forceHurt(this, e, new ForceDamageSource(this.calculatePercentDamage(e, 30, 20.0f / 3.0f) - this.m_20270_(e) * 3, 7.5f));
		}
	    }
	    VFXUtil.cameraShake(2, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_9236_());
	    VFXUtil.explosionVfx(5, 10, this.m_20182_(), null, this.m_9236_());
	    this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11913_, SoundSource.HOSTILE, 10, 0.5F);
	}

	if (this.f_19804_.m_135370_(DATA_STOMP_TIMER) > 0) {
	    // The horizontal parts of m_20184_ are zeroed for the whole stomp, while the vertical part
	    // is kept.
	    this.m_20334_(0, this.m_20184_().f_82480_, 0);
	}
    }

    private void updateGolemSmash() {
	// With a target, the 0.001 chance per tick gives about one smash per 1000 ticks on average,
	// lasting 80 ticks.
	if (this.f_19804_.m_135370_(DATA_SMASH_TIMER) <= 0
		&& Math.random() < 0.001
		&& this.m_5448_() != null) {
	    this.f_19804_.m_135381_(DATA_SMASH_TIMER, 80);
	}

	// The hit lands 24 ticks in, with explosion effects and a list with 50 as its first argument.
	// The amount is reduced by one per unit of m_20270_.
	if (this.f_19804_.m_135370_(DATA_SMASH_TIMER) == 56) {
	    VFXUtil.explosionVfx(15, 50, this.m_20182_(), null, this.m_9236_());
	    for (Entity entity : EntityUtil.entityList(50, this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_())) {
		if (entity != this
			&& entity instanceof LivingEntity e) {
		    EntityUtil.forceHurt(this, e, new ForceDamageSource(this.calculatePercentDamage(e, 50, 10) - this.m_20270_(e), 10));
		}
	    }
	    VFXUtil.cameraShake(2, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_9236_());
	    this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11913_, SoundSource.HOSTILE, 10, 0.5F);
	}

	// As with the stomp, horizontal movement is held at zero until the smash timer runs out.
	if (this.f_19804_.m_135370_(DATA_SMASH_TIMER) > 0) {
	    this.m_20334_(0, this.m_20184_().f_82480_, 0);
	}
    }

    private boolean playIdle() {
	// Idle plays only while no other animation, smash included, is active.
	return this.f_19804_.m_135370_(DATA_BANGING_TIMER) <= 0
		&& this.f_19804_.m_135370_(DATA_FLEXING_MUSCLES_TIMER) <= 0
		&& this.f_19804_.m_135370_(DATA_STOMP_TIMER) <= 0
		&& this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) <= 0
		&& this.f_19804_.m_135370_(DATA_SMASH_TIMER) <= 0;
    }

    private boolean playExtraAnimations() {
	// Bangs and flexing may start only while no punch animation, stomp or smash is running.
	return this.f_19804_.m_135370_(DATA_PUNCHING_ANIMATION_TIMER) <= 0
		&& this.f_19804_.m_135370_(DATA_STOMP_TIMER) <= 0
		&& this.f_19804_.m_135370_(DATA_SMASH_TIMER) <= 0;
    }

    @Override
    public String bossBarName() {
	// The translated name is wrapped in section-sign formatting codes and ends with §r, so the
	// styling does not carry past it.
	return "§r§4§l" + Component.m_237115_("entity.omnimobs.iron_golem").getString() + "§r";
    }

    @Override
    public String bossBarTexture() {
	return "grey_bossbar";
    }

    @Override
    protected void m_7355_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
	// The pPos and pState arguments are ignored. Each call plays the same loud sound and a small
	// camera shake at the golem.
	this.m_5496_(SoundEvents.f_12010_, 5.0F, 1.0F);
	VFXUtil.cameraShake(0.5f, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_9236_());
    }

    @Override
    @Nullable
    protected SoundEvent getRealHurtSound(@NotNull DamageSource pDamageSource) {
	return SoundEvents.f_12008_;
    }

    @Override
    @Nullable
    protected SoundEvent getRealDeathSound() {
	return SoundEvents.f_12059_;
    }

    @Override
    protected float getResistance() {
	return 5;
    }

    @Override
    protected float getWeakDamageLimit() {
	// The limit scales with m_21233_. For example, if it returns 200, the limit is 1.
	return this.m_21233_() / 200;
    }

    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
	// Always false, whatever entity is passed.
	return false;
    }

    @Override
    public float m_6121_() {
	return 5.0F;
    }

    @Override
    public void m_20254_(int pSeconds) {
    }

    @Override
    public void m_7311_(int pRemainingFireTicks) {
    }

    @Override
    protected int getHealTime() {
	return 40;
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
	// Whenever the source's m_7639_ is a LivingEntity, the golem calls m_6710_ with it before
	// super processes the damage. This happens even if super then rejects the hit.
	if (pSource.m_7639_() != null
		&& pSource.m_7639_() instanceof LivingEntity e) {
	    this.m_6710_(e);
	}
	return super.m_6469_(pSource, pAmount);
    }

    @Override
    public double getSetDeltaMovementResistance() {
	return 0.2D;
    }
}
