// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.Particle (not Mojang's code): position, motion, age and
// lifetime; ticking applies gravity and friction, moves it, and removes it once its age passes its lifetime.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Random;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double f_107209_, f_107210_, f_107211_;
    protected double f_107212_, f_107213_, f_107214_;
    protected double f_107215_, f_107216_, f_107217_;
    protected boolean f_107220_;
    protected int f_107224_;
    protected int f_107225_;
    protected float f_107226_;
    protected float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F, f_107230_ = 1.0F;
    protected float f_107231_, f_107204_;
    protected float f_172258_ = 0.98F;
    protected final Random f_107223_ = new Random();

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.m_107264_(x, y, z);
        this.f_107209_ = x;
        this.f_107210_ = y;
        this.f_107211_ = z;
        this.f_107225_ = (int) (4.0F / (this.f_107223_.nextFloat() * 0.9F + 0.1F));
    }

    /** The given speed plus a random spread, as the game's particles start. */
    public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        this.f_107215_ = xSpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
        this.f_107216_ = ySpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
        this.f_107217_ = zSpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
        double f = (Math.random() + Math.random() + 1.0) * 0.15F;
        double len = Math.sqrt(this.f_107215_ * this.f_107215_ + this.f_107216_ * this.f_107216_ + this.f_107217_ * this.f_107217_);
        this.f_107215_ = this.f_107215_ / len * f * 0.4F;
        this.f_107216_ = this.f_107216_ / len * f * 0.4F + 0.1F;
        this.f_107217_ = this.f_107217_ / len * f * 0.4F;
    }

    /** setPos */
    public void m_107264_(double x, double y, double z) {
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
    }

    /** setParticleSpeed */
    public void m_172260_(double x, double y, double z) {
        this.f_107215_ = x;
        this.f_107216_ = y;
        this.f_107217_ = z;
    }

    /** setAlpha */
    protected void m_107271_(float alpha) {
        this.f_107230_ = alpha;
    }

    /** tick */
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }
        // Unlike the game's Particle, this step has no extra damping while on the ground and no
        // speed-up when vertical motion is blocked.
        this.f_107216_ -= 0.04 * this.f_107226_;
        this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        this.f_107215_ *= this.f_172258_;
        this.f_107216_ *= this.f_172258_;
        this.f_107217_ *= this.f_172258_;
    }

    /** move (no collision) */
    public void m_6257_(double x, double y, double z) {
        this.m_107264_(this.f_107212_ + x, this.f_107213_ + y, this.f_107214_ + z);
    }

    /** render */
    public abstract void m_5744_(VertexConsumer consumer, Camera camera, float partialTick);

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();

    /** remove */
    public void m_107274_() {
        this.f_107220_ = true;
    }

    /** isAlive */
    public boolean m_107276_() {
        return !this.f_107220_;
    }

    /** getLightColor */
    protected int m_6355_(float partialTick) {
        // This stub always returns full brightness, where the game's Particle reads the light
        // level at the particle's block position.
        return LightTexture.FULL_BRIGHT;
    }

    /** Forge: whether the particle may be frustum-culled */
    public boolean shouldCull() {
        return true;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + String.format(" at %.2f %.2f %.2f age %d/%d", this.f_107212_, this.f_107213_, this.f_107214_, this.f_107224_, this.f_107225_);
    }
}
