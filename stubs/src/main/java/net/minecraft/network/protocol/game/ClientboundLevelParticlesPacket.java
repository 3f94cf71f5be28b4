// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket (not Mojang's
// code): count particles around a point (spread by the distances, speed maxSpeed); count 0 means one particle
// whose motion is the distances times maxSpeed.
package net.minecraft.network.protocol.game;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;

public record ClientboundLevelParticlesPacket(ParticleOptions particle, boolean overrideLimiter, double x, double y, double z, float xDist,
                                              float yDist, float zDist, float maxSpeed, int count) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) {
        listener.handleParticleEvent(this);
    }
}
