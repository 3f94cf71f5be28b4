// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.navigation.PathNavigation (not Mojang's code): no
// path finding; it walks straight to a position or a followed entity through the mob's move control.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    @Nullable
    private Entity targetEntity;
    private double targetX, targetY, targetZ;
    protected double f_26497_;
    private boolean moving;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /**
     * Always returns true because no path is built; Minecraft returns false when no path to the
     * position can be found.
     */
    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        this.targetEntity = null;
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.f_26497_ = speedModifier;
        this.moving = true;
        return true;
    }

    public boolean m_5624_(Entity entity, double speedModifier) {
        this.m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
        this.targetEntity = entity;
        return true;
    }

    public boolean m_26571_() {
        return !this.moving;
    }

    public void m_26573_() {
        this.moving = false;
        this.targetEntity = null;
    }

    /** Done once within half the mob's width (at least 0.5) horizontally of the target. */
    public void m_7638_() {
        if (!this.moving) return;
        if (this.targetEntity != null) {
            if (this.targetEntity.m_213877_()) {
                this.m_26573_();
                return;
            }
            // The followed entity's position is read again every tick, whereas Minecraft builds
            // one path to where the entity stood when the move began.
            this.targetX = this.targetEntity.m_20185_();
            this.targetY = this.targetEntity.m_20186_();
            this.targetZ = this.targetEntity.m_20189_();
        }
        double dx = this.targetX - this.f_26494_.m_20185_(), dz = this.targetZ - this.f_26494_.m_20189_();
        double reach = Math.max(0.5D, this.f_26494_.m_20205_() / 2.0D);
        if (dx * dx + dz * dz < reach * reach && Math.abs(this.targetY - this.f_26494_.m_20186_()) < 1.0D) {
            this.m_26573_();
            return;
        }
        this.f_26494_.m_21566_().m_6849_(this.targetX, this.targetY, this.targetZ, this.f_26497_);
    }
}
