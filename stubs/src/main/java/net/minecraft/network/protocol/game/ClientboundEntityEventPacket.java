// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundEntityEventPacket (not Mojang's
// code): an entity event byte (Level.m_7605_) the client's copy handles with m_7822_.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundEntityEventPacket(int entityId, byte eventId) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) {
        listener.handleEntityEvent(this);
    }
}
