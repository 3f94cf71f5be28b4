// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.control.LookControl (not Mojang's code): turns the
// mob's head (and pitch) toward a point for a couple of ticks after each request.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;
    protected float f_24938_ = 10.0F, f_24939_ = 40.0F;
    protected int f_186068_;
    protected double f_24941_, f_24942_, f_24943_;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        this.m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
    }

    public void m_24946_(double x, double y, double z) {
        this.m_24950_(x, y, z, 10.0F, 40.0F);
    }

    public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        this.f_24941_ = x;
        this.f_24942_ = y;
        this.f_24943_ = z;
        this.f_24938_ = yMaxRotSpeed;
        this.f_24939_ = xMaxRotAngle;
        this.f_186068_ = 2;
    }

    /**
     * Unlike vanilla, this stub never resets pitch to 0 at the start of each tick, and it does not
     * keep the head within the mob's max head turn of its body while the mob is navigating.
     */
    public void m_8128_() {
        if (this.f_186068_ > 0) {
            --this.f_186068_;
            double dx = this.f_24941_ - this.f_24937_.m_20185_(), dy = this.f_24942_ - this.f_24937_.m_20188_(), dz = this.f_24943_ - this.f_24937_.m_20189_();
            float yaw = (float) (Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F;
            float pitch = (float) (-(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * (180F / Math.PI)));
            this.f_24937_.m_5616_(Mob.rotlerp(this.f_24937_.m_6080_(), yaw, this.f_24938_));
            this.f_24937_.m_146926_(Mob.rotlerp(this.f_24937_.m_146909_(), pitch, this.f_24939_));
        } else {
            this.f_24937_.m_5616_(Mob.rotlerp(this.f_24937_.m_6080_(), this.f_24937_.f_20883_, 10.0F));
        }
    }
}
