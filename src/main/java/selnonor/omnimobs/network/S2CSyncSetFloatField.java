/*
 * Writes one float from the server into a living entity's health fields on the client through
 * EntityUtil.setAllHealthFields. The value is encoded before the entity id and read back in that
 * order. handle runs on the client thread and skips the update when no level is loaded, when the
 * id is unknown or when the entity is not a LivingEntity.
 */
package selnonor.omnimobs.network;

import selnonor.omnimobs.util.EntityUtil;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncSetFloatField {
    private final float value;
    private final int entity;

    public S2CSyncSetFloatField(float value, int entity) {
        this.value = value;
        this.entity = entity;
    }

    public S2CSyncSetFloatField(FriendlyByteBuf buf) {
        this(buf.readFloat(), buf.readInt());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.writeFloat(this.value);
        buf.writeInt(this.entity);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.entity);
                // Only a LivingEntity is accepted because setAllHealthFields takes one; any other
                // entity leaves the packet unhandled.
                if (entity instanceof LivingEntity livingEntity) {
                    // Sends nothing back, since this runs on the render thread.
                    EntityUtil.setAllHealthFields(livingEntity, this.value);
                    context.get().setPacketHandled(true);
                }
            }
        });
    }
}
