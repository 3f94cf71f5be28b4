/*
 * Makes a living entity on the client show its hurt flash for a number of ticks chosen by the
 * server. The tick count is encoded before the entity id. handle runs on the client thread and
 * ignores ids that are unknown or that name an entity which is not a LivingEntity.
 */
package selnonor.omnimobs.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncDamageFlash {
    private final int ticks;
    private final int entity;

    public S2CSyncDamageFlash(int ticks, int entity) {
        this.ticks = ticks;
        this.entity = entity;
    }

    public S2CSyncDamageFlash(FriendlyByteBuf buf) {
        this(buf.readInt(), buf.readInt());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.writeInt(this.ticks);
        buf.writeInt(this.entity);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.entity);
                if (entity instanceof LivingEntity livingEntity) {
                    // Hurt time counts down each tick; while above 0 the renderer tints the entity red.
                    livingEntity.f_20917_ = this.ticks;
                    // Both fields get the same count, so the flash starts at its full length;
                    // sending 0 sets both to 0 and shows no tint.
                    livingEntity.f_20916_ = this.ticks;
                    context.get().setPacketHandled(true);
                }
            }
        });
    }
}
