// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundTeleportEntityPacket (not Mojang's
// code): an entity's new position, rotation (with head yaw) and on-ground flag.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public record ClientboundTeleportEntityPacket(int id, double x, double y, double z, float yRot, float xRot, float yHeadRot,
                                              boolean onGround) implements Packet<ClientGamePacketListener> {
    public ClientboundTeleportEntityPacket(Entity entity) {
        this(entity.m_19879_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_(), entity.m_6080_(),
                entity.m_20096_());
    }

    public void m_5797_(ClientGamePacketListener listener) {
        listener.handleTeleportEntity(this);
    }
}
