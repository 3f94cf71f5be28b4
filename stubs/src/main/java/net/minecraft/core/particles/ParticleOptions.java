// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleOptions (not Mojang's code): a particle to
// spawn, naming its type.
package net.minecraft.core.particles;

public interface ParticleOptions {
    /** getType. */
    ParticleType<?> m_6012_();
}
