package selnonor.omnimobs.entities.silverlight.powers;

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
import org.joml.Vector3f;

/**
 * A visual-only bolt of Silverlight's lightning; the moves that spawn it do the damage. size
 * scales a 128-block bolt, rotation is in degrees (see SilverlightLightningRenderer), and a bolt
 * from the sky reaches out from its position instead of being centred on it.
 */
@MetapotentSelnonorImmune
public class SilverlightLightning extends Entity {
    public static final EntityDataAccessor<Boolean> isFromSky = SynchedEntityData.m_135353_(SilverlightLightning.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Float> size = SynchedEntityData.m_135353_(SilverlightLightning.class, EntityDataSerializers.f_135029_);
    public static final EntityDataAccessor<Vector3f> rotation = SynchedEntityData.m_135353_(SilverlightLightning.class, EntityDataSerializers.f_268676_);

    /**
     * Like SlashVFX, it counts down once per tick and is discarded on the tick after it reaches 0,
     * eight ticks in total.
     */
    public static final int LIFETIME = 7;
    public int timer = LIFETIME;

    public SilverlightLightning(EntityType<?> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(isFromSky, false);
        this.f_19804_.m_135372_(size, 1f);
        this.f_19804_.m_135372_(rotation, new Vector3f(0, 0, 0));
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
     * Motion setters do nothing, so the bolt stays where it was placed.
     */
    @Override
    public void m_20256_(@NotNull Vec3 deltaMovement) {

    }

    @Override
    public void m_20334_(double x, double y, double z) {

    }

    @Override
    public boolean m_6000_(double x, double y, double z) {
        return true;
    }
}
