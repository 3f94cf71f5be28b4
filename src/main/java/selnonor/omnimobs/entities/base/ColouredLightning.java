package selnonor.omnimobs.entities.base;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

/**
 * A lightning bolt drawn in its own colour. The colour is synced, so a colour chosen on the
 * server reaches the client's renderer.
 */
public class ColouredLightning extends LightningBolt {
    /**
     * Each component is 0 to 255; (-1, -1, -1) means no colour was set and the bolt keeps the
     * vanilla colour.
     */
    public static final EntityDataAccessor<Vector3f> DATA_COLOUR = SynchedEntityData.m_135353_(ColouredLightning.class, EntityDataSerializers.f_268676_);

    public ColouredLightning(EntityType<? extends LightningBolt> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_COLOUR, new Vector3f(-1F, -1F, -1F));
    }

    public void setColour(float r, float g, float b) {
        this.f_19804_.m_135381_(DATA_COLOUR, new Vector3f(r, g, b));
    }

    /**
     * A copy, 0 to 255 per component.
     */
    public Vector3f getColour() {
        return new Vector3f(this.f_19804_.m_135370_(DATA_COLOUR));
    }
}
