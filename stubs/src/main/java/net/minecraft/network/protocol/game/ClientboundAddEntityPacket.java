// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundAddEntityPacket (not Mojang's code):
// an entity the client should create (through type.m_20615_) with this id, UUID, position, rotation and motion.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public record ClientboundAddEntityPacket(int id, UUID uuid, EntityType<?> type, double x, double y, double z, float xRot, float yRot,
                                         float yHeadRot, Vec3 motion) implements Packet<ClientGamePacketListener> {
    public ClientboundAddEntityPacket(Entity entity) {
        this(entity.m_19879_(), entity.m_20148_(), entity.m_6095_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146909_(),
                entity.m_146908_(), entity.m_6080_(), entity.m_20184_());
    }

    public void m_5797_(ClientGamePacketListener listener) {
        listener.handleAddEntity(this);
    }
}
