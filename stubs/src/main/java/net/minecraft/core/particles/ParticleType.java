// Stand-in for Minecraft 1.20.1's net.minecraft.core.particles.ParticleType (not Mojang's code): a kind of particle;
// overrideLimiter means the client's particle setting does not thin it out.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    private final boolean overrideLimiter;

    protected ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }
}
