/*
 * Puts an entity on the client at a position sent by the server so that it appears there at once,
 * with no interpolation from its old place. The server encodes the id and three coordinates, and
 * the buffer constructor reads them back in that order. handle runs on the client thread and looks
 * the entity up by id in the current level. It does nothing while no level is loaded or when the
 * id is unknown.
 */
package selnonor.omnimobs.network;

import selnonor.omnimobs.util.EntityUtil;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class S2CSetPosNoLerp {
    private final int entity;
    private final double x;
    private final double y;
    private final double z;

    public S2CSetPosNoLerp(int entity, double x, double y, double z) {
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public S2CSetPosNoLerp(FriendlyByteBuf buf) {
        this(buf.readInt(), buf.readDouble(), buf.readDouble(), buf.readDouble());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.writeInt(this.entity);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.entity);
                if (entity != null) {
                    // Old positions equal the new one and pending lerp steps are dropped, so the
                    // entity is drawn at the end point at once instead of sliding there.
                    EntityUtil.forceSetPos(entity, new Vec3(this.x, this.y, this.z));
                    // Each chained assignment gives both previous-position fields of one axis the
                    // new value, so interpolating between previous and current yields the same
                    // point even in the first frame.
                    entity.f_19790_ = entity.f_19854_ = this.x;
                    entity.f_19791_ = entity.f_19855_ = this.y;
                    entity.f_19792_ = entity.f_19856_ = this.z;
                    // The step counter belongs to LivingEntity, so other entities skip this reset.
                    if (entity instanceof LivingEntity livingEntity) livingEntity.f_20903_ = 0;
                    context.get().setPacketHandled(true);
                }
            }
        });
    }
}
