/*
 * Feeds points of a speed trail from the server into SpeedRenderer.selnonorTrail on the client.
 * Each packet carries a trail id and one position. handle looks up or creates the Trail for that
 * id, appends the position and records it as the last one. Fields are read in encode order: the
 * int id, then x, y and z.
 */
package selnonor.omnimobs.network;

import selnonor.omnimobs.entities.selnonor.powers.SpeedRenderer;
import selnonor.omnimobs.entities.selnonor.powers.Trail;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncSelnonorSpeedVFX {
    private final int trail;
    private final double x;
    private final double y;
    private final double z;

    public S2CSyncSelnonorSpeedVFX(int trail, double x, double y, double z) {
        this.trail = trail;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public S2CSyncSelnonorSpeedVFX(FriendlyByteBuf buf) {
        this(buf.readInt(), buf.readDouble(), buf.readDouble(), buf.readDouble());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.writeInt(this.trail);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                // A new streak id starts a new trail; later points extend it until it fades out.
                Vec3 pos = new Vec3(this.x, this.y, this.z);
                // computeIfAbsent passes the id to the Trail constructor only when the map has no
                // entry for it, so repeated packets for id 5 all add to one Trail.
                Trail trail = SpeedRenderer.selnonorTrail.computeIfAbsent(this.trail, Trail::new);
                trail.getPositions().add(new Trail.TrailPos(pos));
                trail.setLastPos(pos);
                context.get().setPacketHandled(true);
            }
        });
    }
}
