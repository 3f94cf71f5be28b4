// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.projectile.AbstractArrow (not Mojang's code): an
// arrow that flies with drag and gravity, hurts the first living entity on its path (damage from speed and base
// damage, more when critical) and sticks in the ground, where it despawns after a minute.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
    @Nullable
    private Entity owner;
    private double baseDamage = 2.0D;
    private boolean critArrow;
    public boolean f_36703_;
    private int life;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        this.m_5602_(shooter);
    }

    @Override
    protected void m_8097_() {
    }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public void m_36762_(boolean crit) {
        this.critArrow = crit;
    }

    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0172275D * inaccuracy;
        Vec3 dir = new Vec3(x, y, z).m_82541_().m_82520_((this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * spread,
                (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * spread, (this.f_19796_.m_188500_() - this.f_19796_.m_188500_()) * spread).m_82490_(velocity);
        this.m_20256_(dir);
        double horizontal = Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_);
        this.m_146922_((float) (Mth.m_14136_(dir.f_82479_, dir.f_82481_) * (180F / Math.PI)));
        this.m_146926_((float) (Mth.m_14136_(dir.f_82480_, horizontal) * (180F / Math.PI)));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_36703_) {
            if (++this.life >= 1200 && !this.f_19853_.m_5776_()) this.m_146870_();
            return;
        }
        Vec3 motion = this.m_20184_();
        Vec3 from = this.m_20182_();
        if (!this.f_19853_.m_5776_()) {
            LivingEntity hit = this.findHit(from, motion);
            if (hit != null) {
                double speed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
                int damage = Mth.m_14165_(Mth.m_14008_(speed * this.baseDamage, 0.0D, 2.147483647E9D));
                if (this.critArrow) damage = (int) Math.min(this.f_19796_.m_188503_(damage / 2 + 2) + (long) damage, Integer.MAX_VALUE);
                if (hit.m_6469_(this.m_269291_().m_269418_(this, this.owner), (float) damage)) {
                    this.m_146870_();
                    return;
                }
                this.m_20256_(motion.m_82490_(-0.1D));
                motion = this.m_20184_();
            }
        }
        double ground = this.groundAt(from.f_82479_ + motion.f_82479_, from.f_82481_ + motion.f_82481_);
        if (from.f_82480_ + motion.f_82480_ <= ground) {
            this.m_6034_(from.f_82479_ + motion.f_82479_, ground, from.f_82481_ + motion.f_82481_);
            this.m_20256_(new Vec3(0, 0, 0));
            this.f_36703_ = true;
            this.critArrow = false;
            return;
        }
        this.m_6034_(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
        // Drag is always 0.99 here, unlike Minecraft's arrow, which is slowed to 0.6 per tick in
        // water.
        this.m_20334_(motion.f_82479_ * 0.99D, motion.f_82480_ * 0.99D - 0.05D, motion.f_82481_ * 0.99D);
    }

    /** The nearest living entity (not the owner) whose slightly grown box the path of this tick crosses. */
    @Nullable
    private LivingEntity findHit(Vec3 from, Vec3 motion) {
        int steps = Math.max(1, Mth.m_14165_(Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_) / 0.25D));
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.m_82549_(motion.m_82490_((double) i / steps));
            for (Entity entity : this.f_19853_.m_45933_(this, this.m_20191_().m_82400_(0.5D + (double) i / steps * 4.0D))) {
                // The owner is never hit, whereas Minecraft lets an arrow hit its shooter once it
                // has left the shooter's box.
                if (entity instanceof LivingEntity living && entity != this.owner && living.m_6084_() && entity.m_20191_().m_82400_(0.3D).m_82390_(point)) {
                    return living;
                }
            }
        }
        return null;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Neither the owner nor the in-ground tick count is saved, unlike Minecraft, so a loaded
        // arrow has no owner and its despawn count starts again at zero.
        tag.m_128347_("damage", this.baseDamage);
        tag.m_128379_("crit", this.critArrow);
        tag.m_128379_("inGround", this.f_36703_);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.baseDamage = tag.m_128459_("damage");
        this.critArrow = tag.m_128471_("crit");
        this.f_36703_ = tag.m_128471_("inGround");
    }
}
