// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.LightningBolt (not Mojang's code): a bolt that lives
// a few ticks (with 1-3 extra flashes); unless visual only, it sets entities within 3 blocks on fire and hurts them.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
    private int life = 2;
    public long f_20859_;
    private int flashes;
    private boolean visualOnly;
    private final Set<Entity> hitEntities = new HashSet<>();

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
        this.f_19811_ = true;
        this.f_20859_ = this.f_19796_.m_188505_();
        this.flashes = this.f_19796_.m_188503_(3) + 1;
    }

    public void m_20874_(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        --this.life;
        if (this.life < 0) {
            if (this.flashes == 0) {
                this.m_146870_();
            } else if (this.life < -this.f_19796_.m_188503_(10)) {
                --this.flashes;
                this.life = 1;
                this.f_20859_ = this.f_19796_.m_188505_();
            }
        }
        if (this.life >= 0 && this.f_19853_ instanceof ServerLevel && !this.visualOnly) {
            AABB area = new AABB(this.m_20185_() - 3.0D, this.m_20186_() - 3.0D, this.m_20189_() - 3.0D, this.m_20185_() + 3.0D,
                    this.m_20186_() + 9.0D, this.m_20189_() + 3.0D);
            for (Entity entity : this.f_19853_.m_45933_(this, area)) {
                // Each entity is struck at most once per bolt here, whereas Minecraft's bolt calls
                // the strike on every live entity in range on each tick that the bolt is active.
                if (entity.m_6084_() && this.hitEntities.add(entity)) entity.m_8038_((ServerLevel) this.f_19853_, this);
            }
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
