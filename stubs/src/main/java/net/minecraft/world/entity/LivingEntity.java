// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LivingEntity (not Mojang's code): health in synched
// data, max health and other values from the type's attributes, hurt with invulnerability ticks, armour,
// absorption and effects, knockback, death then removal after 20 ticks, held items, walking physics with gravity,
// interpolation of server positions on the client, and the walk animation.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    protected static final EntityDataAccessor<Byte> f_20909_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135027_);
    public static final EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);

    private final AttributeMap f_20943_;
    private final Map<MobEffect, MobEffectInstance> f_20945_ = new HashMap<>();
    private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
    /**
     * The armour slots are four fixed empty stacks, so no worn piece ever adds enchantment
     * protection in m_6515_; Minecraft's LivingEntity leaves these slots to each subclass.
     */
    private final List<ItemStack> armorItems = List.of(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_);
    protected Brain<?> f_20939_ = new Brain<>();
    public float f_20883_, f_20884_, f_20885_, f_20886_;
    public WalkAnimationState f_267362_ = new WalkAnimationState();
    public int f_20916_, f_20917_, f_20919_;
    public float f_20898_;
    public boolean f_20890_;
    public boolean f_20899_;
    public float f_20900_, f_20901_, f_20902_;
    public int f_20903_;
    protected double f_20904_, f_20905_, f_20906_, f_20907_, f_20908_;
    protected int f_20954_;
    private float absorptionAmount;
    private float speed;
    private int noJumpDelay;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    @Nullable
    private LivingEntity lastHurtByMob;
    private boolean discardFriction;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        this.f_20943_ = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
        this.m_21153_(this.m_21233_());
        this.f_20885_ = this.f_20883_ = this.m_146908_();
        this.m_274367_(0.6F);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(f_20909_, (byte) 0);
        this.f_19804_.m_135372_(f_20961_, 1.0F);
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // ---- attributes and health

    public double m_21133_(Attribute attribute) {
        return this.f_20943_.m_22181_(attribute);
    }

    public float m_21223_() {
        return this.f_19804_.m_135370_(f_20961_);
    }

    public void m_21153_(float health) {
        this.f_19804_.m_135381_(f_20961_, Mth.m_14036_(health, 0.0F, this.m_21233_()));
    }

    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        float health = this.m_21223_();
        if (health > 0.0F) this.m_21153_(health + amount);
    }

    public boolean m_21224_() {
        return this.m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !this.m_213877_() && this.m_21223_() > 0.0F;
    }

    public float m_6103_() {
        return this.absorptionAmount;
    }

    public void m_7911_(float amount) {
        this.absorptionAmount = Math.max(0.0F, amount);
    }

    public int m_21230_() {
        return Mth.m_14107_(this.m_21133_(Attributes.f_22284_));
    }

    public Brain<?> m_6274_() {
        return this.f_20939_;
    }

    // ---- effects

    public boolean m_21023_(MobEffect effect) {
        return this.f_20945_.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.f_20945_.get(effect);
    }

    public final boolean m_7292_(MobEffectInstance instance) {
        return this.m_147207_(instance, null);
    }

    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        MobEffectInstance old = this.f_20945_.get(instance.m_19544_());
        if (old == null) {
            // Unlike Minecraft, no check keeps an effect off an entity that cannot take it, and no
            // effect's attribute modifiers are applied here.
            this.f_20945_.put(instance.m_19544_(), instance);
            return true;
        }
        return old.m_19558_(instance);
    }

    public void m_147215_(MobEffectInstance instance, @Nullable Entity source) {
        this.f_20945_.put(instance.m_19544_(), instance);
    }

    public boolean m_21195_(MobEffect effect) {
        return this.f_20945_.remove(effect) != null;
    }

    protected void m_21217_() {
        Iterator<MobEffectInstance> it = this.f_20945_.values().iterator();
        while (it.hasNext()) {
            if (!it.next().tickDown()) it.remove();
        }
    }

    // ---- damage

    /**
     * Damage goes through armour, resistance and absorption; within the invulnerability window (more than 10 of its
     * 20 ticks left) only the part above the last hit counts.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Fire damage under Fire Resistance is not turned away here as it is in Minecraft.
        if (this.m_6673_(source) || this.f_19853_.m_5776_() || this.m_21224_()) return false;
        this.f_20954_ = 0;
        boolean blocked = false;
        if (amount > 0.0F && this.m_21275_(source)) {
            this.m_7909_(amount);
            amount = 0.0F;
            blocked = true;
            if (source.m_7640_() instanceof LivingEntity attacker) this.m_6728_(attacker);
        }
        this.f_267362_.m_267771_(1.5F);
        boolean fresh = true;
        if (this.f_19802_ > 10 && !source.isTagged("bypasses_cooldown")) {
            if (amount <= this.f_20898_) return false;
            this.m_6475_(source, amount - this.f_20898_);
            this.f_20898_ = amount;
            fresh = false;
        } else {
            this.f_20898_ = amount;
            this.f_19802_ = 20;
            this.m_6475_(source, amount);
            this.f_20916_ = 10;
            this.f_20917_ = this.f_20916_;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living) this.m_6703_(living);
        if (fresh) {
            if (!blocked) {
                this.m_5834_();
                this.f_19853_.m_7605_(this, (byte) 2);
            }
            if (attacker != null) {
                double dx = attacker.m_20185_() - this.m_20185_(), dz = attacker.m_20189_() - this.m_20189_();
                while (dx * dx + dz * dz < 1.0E-4D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }
                this.m_147240_(0.4D, dx, dz);
            }
        }
        // No totem of undying is checked before death here, unlike Minecraft.
        if (this.m_21224_()) {
            SoundEvent death = this.m_5592_();
            if (fresh && death != null) this.m_5496_(death, this.m_6121_(), this.m_6100_());
            this.m_6667_(source);
        } else if (fresh) {
            this.m_6677_(source);
        }
        return !blocked || amount > 0.0F;
    }

    protected void m_6475_(DamageSource source, float amount) {
        if (this.m_6673_(source)) return;
        amount = this.m_21161_(source, amount);
        amount = this.m_6515_(source, amount);
        float afterAbsorption = Math.max(amount - this.m_6103_(), 0.0F);
        this.m_7911_(this.m_6103_() - (amount - afterAbsorption));
        if (afterAbsorption != 0.0F) this.m_21153_(this.m_21223_() - afterAbsorption);
    }

    public float m_21161_(DamageSource source, float amount) {
        if (!source.isTagged("bypasses_armor")) {
            // Unlike Minecraft, worn armour takes no durability damage here before the reduction.
            amount = CombatRules.m_19272_(amount, (float) this.m_21230_(), (float) this.m_21133_(Attributes.f_22285_));
        }
        return amount;
    }

    protected float m_6515_(DamageSource source, float amount) {
        if (source.isTagged("bypasses_effects")) return amount;
        MobEffectInstance resistance = this.m_21124_(MobEffects.f_19606_);
        if (resistance != null && !source.isTagged("bypasses_resistance")) {
            int reduction = (resistance.m_19564_() + 1) * 5;
            amount = Math.max(amount * (25 - reduction) / 25.0F, 0.0F);
        }
        if (amount <= 0.0F) return 0.0F;
        if (source.isTagged("bypasses_enchantments")) return amount;
        int protection = EnchantmentHelper.m_44856_(this.m_6168_(), source);
        return protection > 0 ? CombatRules.m_19269_(amount, (float) protection) : amount;
    }

    /** Shields are not modelled: nothing blocks. */
    public boolean m_21275_(DamageSource source) {
        return false;
    }

    public void m_7909_(float amount) {
    }

    public void m_6728_(LivingEntity attacker) {
        attacker.m_147240_(0.5D, this.m_20185_() - attacker.m_20185_(), this.m_20189_() - attacker.m_20189_());
    }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - this.m_21133_(Attributes.f_22278_);
        if (strength <= 0.0D) return;
        this.f_19812_ = true;
        Vec3 motion = this.m_20184_();
        Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
        this.m_20334_(motion.f_82479_ / 2.0D - push.f_82479_, this.m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + strength) : motion.f_82480_,
                motion.f_82481_ / 2.0D - push.f_82481_);
    }

    public void m_6053_(float yaw) {
        this.f_20916_ = 10;
        this.f_20917_ = this.f_20916_;
    }

    /** Client side: event 2 is a hurt (red flash). */
    @Override
    public void m_7822_(byte id) {
        if (id == 2) this.m_6053_(0.0F);
    }

    public void m_6703_(@Nullable LivingEntity attacker) {
        this.lastHurtByMob = attacker;
    }

    /**
     * Minecraft's die also drops the entity's loot and credits the killer; this one only marks
     * death, tells clients and sets the dying pose.
     */
    public void m_6667_(DamageSource source) {
        if (this.m_213877_() || this.f_20890_) return;
        this.f_20890_ = true;
        if (!this.f_19853_.m_5776_()) this.f_19853_.m_7605_(this, (byte) 3);
        this.m_20124_(Pose.DYING);
    }

    /** Counts deathTime up and removes the entity at 20 ticks. */
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !this.f_19853_.m_5776_() && !this.m_213877_()) {
            this.f_19853_.m_7605_(this, (byte) 60);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        boolean passengers = super.m_142535_(distance, multiplier, source);
        // Minecraft lowers this by Jump Boost and plays a fall sound; here neither happens, so a
        // 5-block fall with multiplier 1 always deals 2.
        int damage = Mth.m_14167_((distance - 3.0F) * multiplier);
        if (damage > 0) {
            this.m_6469_(source, (float) damage);
            return true;
        }
        return passengers;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean m_6779_(LivingEntity target) {
        // Minecraft's canAttack also refuses players on Peaceful difficulty; this only asks the
        // target.
        return target.m_142066_();
    }

    /** Sight line from eye to eye, clipped against the level's blocks. */
    public boolean m_142582_(Entity entity) {
        if (entity.m_9236_() != this.f_19853_) return false;
        Vec3 from = new Vec3(this.m_20185_(), this.m_20188_(), this.m_20189_());
        Vec3 to = new Vec3(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
        if (from.m_82554_(to) > 128.0D) return false;
        return this.f_19853_.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    public boolean m_142066_() {
        return !this.m_20147_() && !this.m_213877_() && this.m_21223_() > 0.0F;
    }

    // ---- sounds

    @Nullable
    public SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11915_;
    }

    @Nullable
    public SoundEvent m_5592_() {
        return SoundEvents.f_11910_;
    }

    public void m_6677_(DamageSource source) {
        SoundEvent sound = this.m_7975_(source);
        if (sound != null) this.m_5496_(sound, this.m_6121_(), this.m_6100_());
    }

    public float m_6121_() {
        return 1.0F;
    }

    public float m_6100_() {
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F;
    }

    // ---- items

    public ItemStack m_21120_(InteractionHand hand) {
        return this.handItems[hand == InteractionHand.MAIN_HAND ? 0 : 1];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.handItems[hand == InteractionHand.MAIN_HAND ? 0 : 1] = stack;
    }

    public ItemStack m_21205_() {
        return this.m_21120_(InteractionHand.MAIN_HAND);
    }

    public Iterable<ItemStack> m_6168_() {
        return this.armorItems;
    }

    public ItemStack m_6298_(ItemStack weapon) {
        return ItemStack.f_41583_;
    }

    public boolean m_6117_() {
        return !this.f_20935_.m_41619_();
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            this.f_20935_ = stack;
            // A fixed 72000 ticks replaces the held item's own use duration, which Minecraft uses.
            this.f_20936_ = 72000;
            this.m_21155_(1, true);
        }
    }

    public void m_5810_() {
        this.f_20935_ = ItemStack.f_41583_;
        this.f_20936_ = 0;
        this.m_21155_(1, false);
    }

    /** isBaby */
    public boolean m_6162_() {
        return false;
    }

    /** oAttackAnim, attackAnim: the arm swing progress (0 when not swinging). */
    public float f_20920_, f_20921_;

    /** getAttackAnim */
    public float m_21324_(float partialTick) {
        return this.f_20920_ + (this.f_20921_ - this.f_20920_) * partialTick;
    }

    public boolean m_21209_() {
        return (this.f_19804_.m_135370_(f_20909_) & 4) != 0;
    }

    /** The bed a sleeping entity lies in; nothing sleeps in the stand-in, so none. */
    @Nullable
    public Direction m_21259_() {
        return null;
    }

    protected void m_21155_(int flag, boolean value) {
        byte b = this.f_19804_.m_135370_(f_20909_);
        this.f_19804_.m_135381_(f_20909_, (byte) (value ? b | flag : b & ~flag));
    }

    // ---- rotation, movement state

    @Override
    public float m_6080_() {
        return this.f_20885_;
    }

    @Override
    public void m_5616_(float yHeadRot) {
        this.f_20885_ = yHeadRot;
    }

    @Override
    public void m_5618_(float yBodyRot) {
        this.f_20883_ = yBodyRot;
    }

    @Override
    public float m_5675_(float partialTick) {
        return partialTick == 1.0F ? this.f_20885_ : Mth.m_14179_(partialTick, this.f_20886_, this.f_20885_);
    }

    public void m_6862_(boolean jumping) {
        this.f_20899_ = jumping;
    }

    public float m_6113_() {
        return this.speed;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    public void m_147244_(boolean discardFriction) {
        this.discardFriction = discardFriction;
    }

    /**
     * A fixed value: Minecraft scales jump power by the jump factor of the block underfoot and
     * adds Jump Boost when jumping.
     */
    protected float m_6118_() {
        return 0.42F;
    }

    protected void m_6135_() {
        Vec3 motion = this.m_20184_();
        this.m_20334_(motion.f_82479_, this.m_6118_(), motion.f_82481_);
        if (this.m_20142_()) {
            float yaw = this.m_146908_() * ((float) Math.PI / 180F);
            this.m_20256_(this.m_20184_().m_82520_(-Mth.m_14031_(yaw) * 0.2F, 0.0D, Mth.m_14089_(yaw) * 0.2F));
        }
        this.f_19812_ = true;
    }

    @Override
    public void m_6453_(double x, double y, double z, float yRot, float xRot, int steps, boolean teleport) {
        this.f_20904_ = x;
        this.f_20905_ = y;
        this.f_20906_ = z;
        this.f_20907_ = yRot;
        this.f_20908_ = xRot;
        this.f_20903_ = steps;
    }

    // ---- ticking

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.f_19802_ > 0) --this.f_19802_;
        if (this.m_21224_() && this.f_19853_ != null) this.m_6153_();
        if (this.f_20917_ > 0) --this.f_20917_;
        if (!this.f_19853_.m_5776_()) this.m_21217_();
        this.f_20884_ = this.f_20883_;
        this.f_20886_ = this.f_20885_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_8107_();
        double dx = this.m_20185_() - this.f_19854_, dz = this.m_20189_() - this.f_19856_;
        if (this.m_20184_().f_82479_ * this.m_20184_().f_82479_ + this.m_20184_().f_82481_ * this.m_20184_().f_82481_ > 2.5E-7D || dx * dx + dz * dz > 2.5E-7D) {
            // Minecraft turns the body gradually toward the walking direction; here it snaps to
            // the yaw as soon as horizontal movement exceeds about 0.0005 blocks a tick (2.5E-7
            // squared).
            this.f_20883_ = this.m_146908_();
        }
        this.f_20885_ = this.f_20883_ + Mth.m_14036_(Mth.m_14177_(this.f_20885_ - this.f_20883_), -75.0F, 75.0F);
        this.m_267689_((float) Math.sqrt(dx * dx + dz * dz));
    }

    protected void m_267689_(float distance) {
        this.f_267362_.m_267566_(Math.min(distance * 4.0F, 1.0F), 0.4F);
    }

    /** Server: AI then walking physics; client: interpolation toward the last position the server sent. */
    public void m_8107_() {
        if (this.noJumpDelay > 0) --this.noJumpDelay;
        if (this.f_20903_ > 0) {
            double x = this.m_20185_() + (this.f_20904_ - this.m_20185_()) / this.f_20903_;
            double y = this.m_20186_() + (this.f_20905_ - this.m_20186_()) / this.f_20903_;
            double z = this.m_20189_() + (this.f_20906_ - this.m_20189_()) / this.f_20903_;
            this.m_146922_(this.m_146908_() + Mth.m_14177_((float) this.f_20907_ - this.m_146908_()) / this.f_20903_);
            this.m_146926_(this.m_146909_() + (float) (this.f_20908_ - this.m_146909_()) / this.f_20903_);
            --this.f_20903_;
            this.m_6034_(x, y, z);
        }
        // Unlike Minecraft's aiStep, nothing here pushes colliding entities apart or zeroes tiny
        // velocities.
        if (!this.m_6109_()) return;
        if (this.m_21224_()) {
            this.f_20899_ = false;
            this.f_20900_ = 0.0F;
            this.f_20902_ = 0.0F;
        } else {
            this.m_6140_();
        }
        if (this.f_20899_) {
            if (this.m_20069_()) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.04D, 0.0D));
            } else if (this.m_20096_() && this.noJumpDelay == 0) {
                this.m_6135_();
                this.noJumpDelay = 10;
            }
        } else {
            this.noJumpDelay = 0;
        }
        this.f_20900_ *= 0.98F;
        this.f_20902_ *= 0.98F;
        this.m_7023_(new Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
    }

    /** Whether this side simulates the entity's movement (the server does; client copies follow packets). */
    public boolean m_6109_() {
        return !this.f_19853_.m_5776_();
    }

    protected void m_6140_() {
    }

    public void m_7023_(Vec3 input) {
        MobEffectInstance slowness = this.m_21124_(MobEffects.f_19597_);
        float slow = slowness == null ? 1.0F : Math.max(0.0F, 1.0F - 0.15F * (slowness.m_19564_() + 1));
        if (this.m_20069_()) {
            this.m_19920_(0.02F * slow, input);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            Vec3 motion = this.m_20184_().m_82490_(0.8D);
            this.m_20334_(motion.f_82479_, motion.f_82480_ - (this.m_20068_() ? 0.0D : 0.005D), motion.f_82481_);
            return;
        }
        // Ground friction is fixed at 0.6 * 0.91 = 0.546, where Minecraft uses the friction of the
        // block underfoot, so ice behaves like any ground; lava, ladders and Slow Falling are not
        // handled.
        float friction = this.m_20096_() ? 0.6F * 0.91F : 0.91F;
        this.m_19920_((this.m_20096_() ? this.m_6113_() : 0.02F) * slow, input);
        this.m_6478_(MoverType.SELF, this.m_20184_());
        Vec3 motion = this.m_20184_();
        double dy = motion.f_82480_;
        MobEffectInstance levitation = this.m_21124_(MobEffects.f_19620_);
        if (levitation != null) {
            dy += (0.05D * (levitation.m_19564_() + 1) - dy) * 0.2D;
        } else if (!this.m_20068_()) {
            dy -= 0.08D;
        }
        if (this.discardFriction) {
            this.m_20334_(motion.f_82479_, dy, motion.f_82481_);
        } else {
            this.m_20334_(motion.f_82479_ * friction, dy * 0.98D, motion.f_82481_ * friction);
        }
    }

    // ---- NBT

    @Override
    public void m_7380_(CompoundTag tag) {
        // Only these four values are saved; Minecraft also stores attributes, active effects and
        // brain memories, so a reload here keeps none of them.
        tag.m_128350_("Health", this.m_21223_());
        tag.m_128350_("AbsorptionAmount", this.m_6103_());
        tag.m_128405_("HurtTime", this.f_20917_);
        tag.m_128405_("DeathTime", this.f_20919_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        this.m_7911_(tag.m_128457_("AbsorptionAmount"));
        if (tag.m_128441_("Health")) this.m_21153_(tag.m_128457_("Health"));
        this.f_20917_ = tag.m_128451_("HurtTime");
        this.f_20919_ = tag.m_128451_("DeathTime");
    }
}
