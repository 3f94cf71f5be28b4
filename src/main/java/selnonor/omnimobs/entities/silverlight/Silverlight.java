/*
 * A lightning cat boss whose server side decides sitting and dodging and keeps them in four synced
 * integers (dodge code, dodge timer and two sitting timers), which the client only reads to start
 * and stop its animation states. Each tick runs BossEntity's tick, then playAnimations, which
 * returns at once on the server, then, on the server only, updateSitting, updateTimers and
 * randomDodge in that order. Hits are refused on the client, ignored while iFrames is positive,
 * and usually dodged on the ground. Its attacks all come from the abilities registerAbilities
 * adds, in an order both sides must share.
 */
package selnonor.omnimobs.entities.silverlight;

import selnonor.omnimobs.entities.anticheat.HealthManager;
import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.silverlight.powers.flip.SilverlightLargeJumpLightningMove;
import selnonor.omnimobs.entities.silverlight.powers.flip.SilverlightSmallJumpLightningMove;
import selnonor.omnimobs.entities.silverlight.powers.misc.SilverlightLightningAuraAbility;
import selnonor.omnimobs.entities.silverlight.powers.misc.SilverlightProjectLightningBoltMove;
import selnonor.omnimobs.entities.silverlight.powers.misc.SilverlightSwipeMove;
import selnonor.omnimobs.init.SoundInit;
import selnonor.omnimobs.util.MathsUtil;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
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

/**
 * The lightning cat. Same body, hitbox, idle, sitting and dodges as Selnonor; its fighting is all
 * in its abilities: the aura, the swipe, the projected bolt and the two jumps.
 */
public class Silverlight extends BossEntity {
    /**
     * Chance per grounded hit, outside blocking moves, that m_6469_ dodges instead of taking
     * damage: at 0.8, four hits in five on average.
     */
    private static final double DODGE_CHANCE = 0.8;
    /**
     * Only idle, the five dodge states, sit and stop sitting are driven by playAnimations; every
     * other state here is handed to an ability in registerAbilities.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState lightningAnimationState = new AnimationState();
    public final AnimationState jumpDodgeRightAnimationState = new AnimationState();
    public final AnimationState jumpDodgeLeftAnimationState = new AnimationState();
    public final AnimationState rollDodgeRightAnimationState = new AnimationState();
    public final AnimationState rollDodgeLeftAnimationState = new AnimationState();
    public final AnimationState backflipDodge = new AnimationState();
    public final AnimationState swipe1AnimationState = new AnimationState();
    public final AnimationState swipe2AnimationState = new AnimationState();
    public final AnimationState swipe3AnimationState = new AnimationState();
    public final AnimationState swipe4AnimationState = new AnimationState();
    public final AnimationState swipe5AnimationState = new AnimationState();
    public final AnimationState sitAnimationState = new AnimationState();
    public final AnimationState stopSittingAnimationState = new AnimationState();
    public final AnimationState omnidirectionalLightningAnimationState = new AnimationState();
    public final AnimationState omnidirectionalLightningBackflipAnimationState = new AnimationState();
    public final AnimationState shockwaveLightningBackflipAnimationState = new AnimationState();
    public final AnimationState shockwaveLightningFrontflipAnimationState = new AnimationState();
    /**
     * Dodge code 0 to 5 (0 before any dodge); dodge timer, idle at -1 and set to 10 by dodge;
     * ticks left of sitting and of the stand-up. Only the server writes them, and the client reads
     * them in playAnimations.
     */
    private static final EntityDataAccessor<Integer>
        DATA_DODGE_ANIMATION = SynchedEntityData.m_135353_(Silverlight.class, EntityDataSerializers.f_135028_),
        DATA_DODGE_ANIMATION_TIMER = SynchedEntityData.m_135353_(Silverlight.class, EntityDataSerializers.f_135028_),
        DATA_SITTING_ANIMATION_TIMER = SynchedEntityData.m_135353_(Silverlight.class, EntityDataSerializers.f_135028_),
        DATA_STOP_SITTING_ANIMATION_TIMER = SynchedEntityData.m_135353_(Silverlight.class, EntityDataSerializers.f_135028_);

    public Silverlight(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * The values build on Mob's default attribute set; 16*16 is 256.
     */
    public static AttributeSupplier.Builder applyAttributes() {
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 400)
            .m_22268_(Attributes.f_22279_, 0.45)
            .m_22268_(Attributes.f_22278_, 0.95)
            .m_22268_(Attributes.f_22281_, 15)
            .m_22268_(Attributes.f_22277_, 16*16);
    }

    /**
     * Lower numbers win in each selector, so floating beats fighting and fighting beats wandering,
     * and players are picked as targets before monsters.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Monster.class, false));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    @Override
    protected void m_8097_() {
        // Called first so BossEntity's own synced values are defined alongside these four.
        super.m_8097_();
        // -1 is the idle dodge timer, as in Selnonor.
        this.f_19804_.m_135372_(DATA_DODGE_ANIMATION, 0);
        this.f_19804_.m_135372_(DATA_DODGE_ANIMATION_TIMER, -1);
        this.f_19804_.m_135372_(DATA_SITTING_ANIMATION_TIMER, 0);
        this.f_19804_.m_135372_(DATA_STOP_SITTING_ANIMATION_TIMER, 0);
    }

    /**
     * Same order on both sides, since ability ids are insertion indices. Earlier moves are
     * preferred unless getSpecialPriority says otherwise.
     */
    @Override
    public void registerAbilities() {
        // Any ability the superclass adds takes the first indices, before the aura.
        super.registerAbilities();
        this.addAbility(new SilverlightLightningAuraAbility(this));
        this.addAbility(new SilverlightSwipeMove(this, new AnimationState[]{this.swipe1AnimationState, this.swipe2AnimationState, this.swipe3AnimationState, this.swipe4AnimationState, this.swipe5AnimationState}));
        this.addAbility(new SilverlightProjectLightningBoltMove(this, new AnimationState[]{this.lightningAnimationState}));
        // Index 0 is the close (backward) leap and 1 the far (forward) one, as chooseAnimation
        // returns them.
        this.addAbility(new SilverlightSmallJumpLightningMove(this, new AnimationState[]{this.shockwaveLightningBackflipAnimationState, this.shockwaveLightningFrontflipAnimationState}));
        this.addAbility(new SilverlightLargeJumpLightningMove(this, new AnimationState[]{this.omnidirectionalLightningBackflipAnimationState, this.omnidirectionalLightningAnimationState}));
    }

    @Override
    public SoundEvent getMusic() {
        return SoundInit.SILVERLIGHT_THEME.get();
    }

    @Override
    public String bossBarName() {
        // §b and §l are Minecraft's aqua colour and bold codes, put before the base name.
        return "§b§l" + super.bossBarName();
    }

    @Override
    public String bossBarTexture() {
        return "silverlight_bossbar";
    }

    /**
     * updateSitting runs before updateTimers, so a fresh sitting timer of 301 drops to 300 that
     * same tick and stays positive for 300 ticks, 15 s; randomDodge runs after, so its timer of 10
     * is first counted down on the next tick.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.playAnimations();
        if (!this.m_9236_().m_5776_()) {
            this.updateSitting();
            this.updateTimers();
            this.randomDodge();
        }
    }

    private void playAnimations() {
        // Animation states are client-only; the server's share is the synced timers.
        if (!this.m_9236_().m_5776_()) return;
        boolean alive = HealthManager.isAlive(this);
        boolean dodging = this.f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) >= 0;
        int dodge = this.f_19804_.m_135370_(DATA_DODGE_ANIMATION);
        // m_246184_ starts a state when its condition turns true and stops it when false, so the
        // dodge code and timer select at most one dodge state, and HealthManager reporting not
        // alive stops every state here.
        this.idleAnimationState.m_246184_(alive, this.f_19797_);
        this.jumpDodgeRightAnimationState.m_246184_(alive && dodging && dodge == 1, this.f_19797_);
        this.jumpDodgeLeftAnimationState.m_246184_(alive && dodging && dodge == 2, this.f_19797_);
        this.rollDodgeRightAnimationState.m_246184_(alive && dodging && dodge == 3, this.f_19797_);
        this.rollDodgeLeftAnimationState.m_246184_(alive && dodging && dodge == 4, this.f_19797_);
        this.backflipDodge.m_246184_(alive && dodging && dodge == 5, this.f_19797_);
        this.sitAnimationState.m_246184_(alive && this.f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) > 0, this.f_19797_);
        this.stopSittingAnimationState.m_246184_(alive && this.f_19804_.m_135370_(DATA_STOP_SITTING_ANIMATION_TIMER) > 0, this.f_19797_);
    }

    private void updateTimers() {
        // The dodge timer runs down to -1 and rests there, the other two stop at 0: from 10, a
        // dodge counts as running for 11 ticks (10 down to 0).
        if (this.f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) >= 0) this.f_19804_.m_135381_(DATA_DODGE_ANIMATION_TIMER, this.f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) - 1);
        if (this.f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) > 0) this.f_19804_.m_135381_(DATA_SITTING_ANIMATION_TIMER, this.f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) - 1);
        if (this.f_19804_.m_135370_(DATA_STOP_SITTING_ANIMATION_TIMER) > 0) this.f_19804_.m_135381_(DATA_STOP_SITTING_ANIMATION_TIMER, this.f_19804_.m_135370_(DATA_STOP_SITTING_ANIMATION_TIMER) - 1);
    }

    private void updateSitting() {
        if (this.m_5448_() == null) {
            // With no target, a 0.25% chance per tick to sit for 15 seconds.
            if (Math.random() < 0.0025 && this.f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) <= 0) {
                // At 0.0025 per tick a sit starts about once every 400 ticks (20 s) of idling; the
                // extra 1 is eaten by updateTimers this tick.
                this.f_19804_.m_135381_(DATA_SITTING_ANIMATION_TIMER, 15 * 20 + 1);
            }
        } else if (this.f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) > 0) {
            // Gaining a target cuts a sit short and plays the 7-tick stand-up instead; the 7 drops
            // to 6 in updateTimers the same tick.
            this.f_19804_.m_135381_(DATA_SITTING_ANIMATION_TIMER, 0);
            this.f_19804_.m_135381_(DATA_STOP_SITTING_ANIMATION_TIMER, 7);
        }
    }

    private void randomDodge() {
        if (this.m_5448_() == null) return;
        // A 2.5% chance per tick, only within 7.5 blocks of the target, on the ground, outside
        // blocking moves and once the last dodge timer has reached -1.
        if (Math.random() < 0.025 && !this.usingBlockingAbility() && this.m_20270_(this.m_5448_()) < 7.5 && this.m_20096_() && this.f_19804_.m_135370_(DATA_DODGE_ANIMATION_TIMER) <= -1) {
            // Facing the target first makes the sideways dodges cross the line to it rather than
            // run along it.
            this.m_7618_(EntityAnchorArgument.Anchor.EYES, this.m_5448_().m_20318_(0.0F));
            // false keeps the backflip for dodges forced by a hit.
            this.dodge(false);
        }
    }

    /**
     * Selnonor's dodge: codes 1 to 4 leap or roll to a side, 5 (only from a hit) is the backflip.
     */
    private void dodge(boolean doBackflip) {
        // A dodge also interrupts sitting, with a 5-tick stand-up.
        if (this.f_19804_.m_135370_(DATA_SITTING_ANIMATION_TIMER) > 0) {
            this.f_19804_.m_135381_(DATA_SITTING_ANIMATION_TIMER, 0);
            this.f_19804_.m_135381_(DATA_STOP_SITTING_ANIMATION_TIMER, 5);
        }
        int dodge = MathsUtil.randInt(1, doBackflip ? 5 : 4);
        double dodgeSpeed = 0.75;
        double jumpHeight = 0.3;
        double yaw = this.m_146908_();
        // Codes 1 and 3 turn 90 degrees one way and keep speed 0.75 and lift 0.3; 2 and 4 turn the
        // other way at speed 1.5 with no lift; 5 turns round at speed 2.0 with lift 0.5.
        if (dodge == 1 || dodge == 3) yaw += 90;
        if (dodge == 2 || dodge == 4) {
            yaw -= 90;
            jumpHeight = 0.0;
            dodgeSpeed = 1.5;
        }
        if (dodge == 5) {
            jumpHeight = 0.5;
            dodgeSpeed = 2.0;
            yaw -= 180;
        }
        this.f_19804_.m_135381_(DATA_DODGE_ANIMATION, dodge);
        this.f_19804_.m_135381_(DATA_DODGE_ANIMATION_TIMER, 10);
        // (cos(yaw+90°), sin(yaw+90°)) is the horizontal facing for a yaw: yaw 0 gives (0, 1),
        // along +Z, so the turns above aim sideways or backwards. The lift adds to the current
        // vertical speed rather than replacing it.
        this.m_20256_(new Vec3(dodgeSpeed * Math.cos((yaw + 90) * Math.PI / 180), this.m_20184_().m_7098_() + jumpHeight, dodgeSpeed * Math.sin((yaw + 90) * Math.PI / 180)));
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12317_, SoundSource.NEUTRAL, 1.0F, MathsUtil.randFloat(0.1F, 0.5F));
    }

    /**
     * Unless a blocking move runs, a hit on the ground is dodged DODGE_CHANCE of the time.
     */
    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // Damage is decided only on the server.
        if (this.m_9236_().m_5776_()) return false;
        // Any living attacker becomes the target, even when the hit is then ignored or dodged.
        if (source.m_7639_() instanceof LivingEntity livingEntity) this.m_6710_(livingEntity);
        if (this.iFrames > 0) return false;
        if (!this.usingBlockingAbility() && this.m_20096_() && Math.random() < DODGE_CHANCE) {
            this.dodge(true);
            // The dodge also grants iFrames, so hits right after it are ignored by the check
            // above.
            this.iFrames = this.getIFrames();
            return false;
        }
        // Only a hit that is not dodged reaches BossEntity's damage handling.
        return super.m_6469_(source, amount);
    }

    /**
     * Landing takes no damage; it is the event that ends the jump lightning moves, posted on the
     * server, which ends their client copies too.
     */
    @Override
    public boolean m_142535_(float amount, float originalAmount, @NotNull DamageSource damageSource) {
        if (!this.m_9236_().m_5776_()) this.postMoveEvent("causeFallDamage");
        return false;
    }

    /**
     * Melee contact does nothing; all damage comes from the abilities.
     */
    @Override
    public boolean m_7327_(@NotNull Entity entityIn) {
        return false;
    }

    /**
     * Ambient, hurt and death sounds are each one fixed vanilla sound, whatever the damage source.
     */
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
}
