// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleRenderType (not Mojang's code): the sheet a
// particle is batched on; each sheet is one draw in the frame log.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107431_ = new Sheet("PARTICLE_SHEET_TRANSLUCENT");

    record Sheet(String name) implements ParticleRenderType {
        @Override
        public String toString() {
            return this.name;
        }
    }
}
