// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Mob (not Mojang's code): goal and target selectors,
// target, navigation, move/look/jump controls, the server AI step, melee attack and the NoAI flag.
package net.minecraft.world.entity;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private static final EntityDataAccessor<Byte> f_21340_ = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135027_);

    public GoalSelector f_21345_ = new GoalSelector();
    public GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected LookControl f_21365_;
    protected JumpControl f_21343_;
    protected PathNavigation f_21344_;
    @Nullable
    private LivingEntity f_21362_;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.f_21365_ = new LookControl(this);
        this.f_21343_ = new JumpControl(this);
        this.f_21344_ = new PathNavigation(this, level);
        if (level != null && !level.m_5776_()) this.m_8099_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(f_21340_, (byte) 0);
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_).m_22266_(Attributes.f_22281_);
    }

    protected void m_8099_() {
    }

    public PathNavigation m_21573_() {
        return this.f_21344_;
    }

    public MoveControl m_21566_() {
        return this.f_21342_;
    }

    public LookControl m_21563_() {
        return this.f_21365_;
    }

    public JumpControl m_21569_() {
        return this.f_21343_;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return this.f_21362_;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.f_21362_ = target;
    }

    public void m_262441_(Predicate<Goal> filter) {
        this.f_21345_.m_262460_(filter);
    }

    public void m_147272_() {
        this.m_262441_(goal -> true);
        this.m_6274_().m_21933_();
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    private boolean mobFlag(int mask) {
        return (this.f_19804_.m_135370_(f_21340_) & mask) != 0;
    }

    private void setMobFlag(int mask, boolean value) {
        byte b = this.f_19804_.m_135370_(f_21340_);
        this.f_19804_.m_135381_(f_21340_, (byte) (value ? b | mask : b & ~mask));
    }

    public void m_21557_(boolean noAi) {
        this.setMobFlag(1, noAi);
    }

    public boolean m_21525_() {
        return this.mobFlag(1);
    }

    public boolean m_21526_() {
        return this.mobFlag(2);
    }

    public void m_21561_(boolean aggressive) {
        this.setMobFlag(4, aggressive);
    }

    public void m_21564_(float zza) {
        this.f_20902_ = zza;
    }

    public void m_21567_(float yya) {
        this.f_20901_ = yya;
    }

    public void m_21570_(float xxa) {
        this.f_20900_ = xxa;
    }

    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        this.m_21564_(speed);
    }

    public void m_21310_(int noActionTime) {
        this.f_20954_ = noActionTime;
    }

    public int m_21216_() {
        return this.f_20954_;
    }

    @Override
    public boolean m_6109_() {
        return super.m_6109_() && !this.m_21525_();
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    /** Plays the ambient sound now and then (about every 4 seconds at the earliest, more likely as time passes). */
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (!this.f_19853_.m_5776_() && this.m_6084_() && this.f_19796_.m_188503_(1000) < this.ambientSoundTime++) {
            this.ambientSoundTime = -80;
            SoundEvent sound = this.m_7515_();
            if (sound != null) this.m_5496_(sound, this.m_6121_(), this.m_6100_());
        }
    }

    @Override
    protected void m_6140_() {
        ++this.f_20954_;
        // Minecraft also ticks sensing and customServerAiStep, and re-evaluates goals fully only
        // every other tick; here both selectors run in full each tick.
        this.f_21346_.m_25373_();
        this.f_21345_.m_25373_();
        this.f_21344_.m_7638_();
        this.f_21342_.m_8126_();
        this.f_21365_.m_8128_();
        this.f_21343_.m_8124_();
    }

    /** Turns toward an entity by at most the given steps. */
    public void m_21391_(Entity entity, float maxYRotStep, float maxXRotStep) {
        double dx = entity.m_20185_() - this.m_20185_(), dz = entity.m_20189_() - this.m_20189_();
        // The height difference is taken eye to eye even for non-living targets, where Minecraft
        // aims at the middle of their bounding box.
        double dy = entity.m_20188_() - this.m_20188_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F;
        float pitch = (float) (-(Mth.m_14136_(dy, horizontal) * (180F / Math.PI)));
        this.m_146926_(rotlerp(this.m_146909_(), pitch, maxXRotStep));
        this.m_146922_(rotlerp(this.m_146908_(), yaw, maxYRotStep));
    }

    public static float rotlerp(float from, float to, float maxStep) {
        return from + Mth.m_14036_(Mth.m_14177_(to - from), -maxStep, maxStep);
    }

    /** Hits the target with this mob's attack damage and knockback attributes. */
    public boolean m_7327_(Entity target) {
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        float knockback = (float) this.m_21133_(Attributes.f_22282_);
        // Minecraft adds weapon enchantment damage and knockback bonuses, Fire Aspect burning,
        // shield disabling and last-hurt-mob tracking; this stub uses only the two attributes.
        boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), damage);
        if (hurt) {
            if (knockback > 0.0F && target instanceof LivingEntity living) {
                float yaw = this.m_146908_() * ((float) Math.PI / 180F);
                living.m_147240_(knockback * 0.5F, Mth.m_14031_(yaw), -Mth.m_14089_(yaw));
                this.m_20256_(this.m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
            }
        }
        return hurt;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only NoAI is written; Minecraft's Mob also saves hand and armour items, drop chances,
        // leash and persistence flags.
        if (this.m_21525_()) tag.m_128379_("NoAI", true);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.m_21557_(tag.m_128471_("NoAI"));
    }
}
