// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.control.MoveControl (not Mojang's code): turns the
// mob toward a wanted position and sets its walking speed from MOVEMENT_SPEED; jumps up steps in its way.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_, f_24976_, f_24977_;
    protected double f_24978_;
    protected boolean wanted;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    public void m_6849_(double x, double y, double z, double speedModifier) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speedModifier;
        this.wanted = true;
    }

    public void m_8126_() {
        if (!this.wanted) {
            this.f_24974_.m_21564_(0.0F);
            return;
        }
        this.wanted = false;
        double dx = this.f_24975_ - this.f_24974_.m_20185_(), dy = this.f_24976_ - this.f_24974_.m_20186_(), dz = this.f_24977_ - this.f_24974_.m_20189_();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
            this.f_24974_.m_21564_(0.0F);
            return;
        }
        float yaw = (float) (Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F;
        this.f_24974_.m_146922_(Mob.rotlerp(this.f_24974_.m_146908_(), yaw, 90.0F));
        this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
        boolean blocked = this.f_24974_.f_19862_ && this.f_24974_.m_20096_();
        // Vanilla tests dy against the mob's maxUpStep, not a fixed 0.6, and jumps on the block
        // shape at its feet (not doors or fences) instead of on this blocked test.
        if (blocked || dy > 0.6D && dx * dx + dz * dz < Math.max(1.0F, this.f_24974_.m_20205_())) this.f_24974_.m_21569_().m_24901_();
    }
}
