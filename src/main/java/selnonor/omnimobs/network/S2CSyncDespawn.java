/*
 * Removes an entity from the client's level when the server removes it. The id is followed by a
 * flag that is passed unchanged to EntityUtil.forceRemoveNoPacket as its last argument, and both
 * are read back in encode order. With no level, or with an unknown id, the handler does nothing.
 */
package selnonor.omnimobs.network;

import selnonor.omnimobs.util.EntityUtil;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncDespawn {
    private final int entity;
    private final boolean leaveLevelCalls;

    public S2CSyncDespawn(int entity, boolean leaveLevelCalls) {
        this.entity = entity;
        this.leaveLevelCalls = leaveLevelCalls;
    }

    public S2CSyncDespawn(FriendlyByteBuf buf) {
        this(buf.readInt(), buf.readBoolean());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.writeInt(this.entity);
        buf.writeBoolean(this.leaveLevelCalls);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.entity);
                // A null result means the client has no entity with this id, and the packet is
                // then left unhandled.
                if (entity != null) {
                    // The reason is not sent; the client removes with DISCARDED, as for a vanilla
                    // remove packet.
                    EntityUtil.forceRemoveNoPacket(entity, Entity.RemovalReason.DISCARDED, this.leaveLevelCalls);
                    context.get().setPacketHandled(true);
                }
            }
        });
    }
}
