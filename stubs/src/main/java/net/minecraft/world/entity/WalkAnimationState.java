// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.WalkAnimationState (not Mojang's code): limb swing
// speed and position, updated from the distance moved each tick.
package net.minecraft.world.entity;

import net.minecraft.util.Mth;

public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    public void m_267771_(float speed) {
        this.speed = speed;
    }

    public void m_267566_(float targetSpeed, float factor) {
        this.speedOld = this.speed;
        this.speed += (targetSpeed - this.speed) * factor;
        this.position += this.speed;
    }

    public float m_267711_(float partialTick) {
        return Mth.m_14179_(partialTick, this.speedOld, this.speed);
    }

    public float m_267590_(float partialTick) {
        return this.position - this.speed * (1.0F - partialTick);
    }

    public boolean m_267780_() {
        return this.speed > 1.0E-5F;
    }
}
