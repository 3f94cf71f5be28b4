/*
 * Server-to-client packet that writes one float, under a given string key, into the persistent
 * data of the client entity with a given network id. The fields are encoded as int, string and
 * float, and read back in that same order.
 */
package selnonor.omnimobs.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncPutFloat {
    private final int entity;
    private final String dataValue;
    private final float value;

    public S2CSyncPutFloat(int entity, String dataValue, float value) {
        this.entity = entity;
        this.dataValue = dataValue;
        this.value = value;
    }

    public S2CSyncPutFloat(FriendlyByteBuf buf) {
        this(buf.readInt(), buf.m_130277_(), buf.readFloat());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.writeInt(entity);
        buf.m_130070_(dataValue);
        buf.writeFloat(value);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.entity);
                if (entity != null) {
                    // Writes the float under the dataValue key, replacing any value already stored
                    // under that key on this entity.
                    entity.getPersistentData().m_128350_(this.dataValue, this.value);
                    // The packet is marked handled only when the entity was found. A missing world
                    // or entity leaves it unmarked.
                    context.get().setPacketHandled(true);
                }
            }
        });
    }
}
