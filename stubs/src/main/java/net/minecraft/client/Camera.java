// Stand-in for Minecraft 1.20.1's net.minecraft.client.Camera (not Mojang's code): first-person camera at the
// entity's interpolated eye position, looking along its view rotation.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class Camera {
    private boolean initialized;
    private Entity entity;
    private Vec3 position = new Vec3(0, 0, 0);
    private float xRot;
    private float yRot;
    private final Quaternionf rotation = new Quaternionf();

    /** setup (first person): position and angles from the entity at the partial tick. */
    public void setup(Entity entity, float partialTick) {
        this.initialized = true;
        this.entity = entity;
        this.setAnglesInternal(entity.m_5675_(partialTick), entity.m_5686_(partialTick));
        double x = entity.f_19854_ + (entity.m_20185_() - entity.f_19854_) * partialTick;
        double y = entity.f_19855_ + (entity.m_20186_() - entity.f_19855_) * partialTick + entity.m_20192_();
        double z = entity.f_19856_ + (entity.m_20189_() - entity.f_19856_) * partialTick;
        this.position = new Vec3(x, y, z);
    }

    /** Forge: sets yaw and pitch after ViewportEvent.ComputeCameraAngles. */
    public void setAnglesInternal(float yaw, float pitch) {
        this.yRot = yaw;
        this.xRot = pitch;
        this.rotation.rotationYXZ(-yaw * ((float) Math.PI / 180F), pitch * ((float) Math.PI / 180F), 0.0F);
    }

    /** getPosition */
    public Vec3 m_90583_() {
        return this.position;
    }

    /** getXRot */
    public float m_90589_() {
        return this.xRot;
    }

    /** getYRot */
    public float m_90590_() {
        return this.yRot;
    }

    /** rotation */
    public Quaternionf m_253121_() {
        return this.rotation;
    }

    /** getEntity */
    public Entity m_90592_() {
        return this.entity;
    }

}
