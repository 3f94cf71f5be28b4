// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.SimpleParticleType (not Mojang's code): a particle
// type with no options of its own, so the type is its own options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    @Override
    public SimpleParticleType m_6012_() {
        return this;
    }
}
