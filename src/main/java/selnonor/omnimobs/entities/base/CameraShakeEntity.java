package selnonor.omnimobs.entities.base;

import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorImmune;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Invisible marker whose synced intensity shakes the camera of players near it (see Camera). Shakes
 * add up, so each one removes itself after a short life.
 */
@MetapotentSelnonorImmune
public class CameraShakeEntity extends Entity {
    public static final EntityDataAccessor<Float> DATA_INTENSITY = SynchedEntityData.m_135353_(CameraShakeEntity.class, EntityDataSerializers.f_135029_);

    /**
     * Counts down once per tick; the shake is discarded on the tick after it reaches 0, ten ticks
     * in total.
     */
    public int timer = 9;

    public CameraShakeEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    public CameraShakeEntity(EntityType<?> entityType, Level level, float intensity) {
        this(entityType, level);
        this.f_19804_.m_135381_(DATA_INTENSITY, intensity);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_INTENSITY, 0F);
    }

    @Override
    protected void m_7378_(@NotNull CompoundTag compoundTag) {

    }

    @Override
    protected void m_7380_(@NotNull CompoundTag compoundTag) {

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.timer <= 0) {
            this.m_146870_();
        } else {
            this.timer--;
        }
    }

    /**
     * Motion setters do nothing, so the shake stays where it was placed.
     */
    @Override
    public void m_20256_(@NotNull Vec3 deltaMovement) {

    }

    @Override
    public void m_20334_(double x, double y, double z) {

    }
}
