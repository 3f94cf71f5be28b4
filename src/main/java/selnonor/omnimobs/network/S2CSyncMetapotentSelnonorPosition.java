/*
 * Server-to-client packet that copies a current and a previous position onto the matching entry of
 * the static MetapotentSelnonorLevel.metapotentSelnonorList, matched by UUID. encode writes pos,
 * then posO, then the UUID, and the buffer constructor reads them in that order.
 */
package selnonor.omnimobs.network;

import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorLevel;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import org.joml.Vector3f;

public class S2CSyncMetapotentSelnonorPosition {
    private final Vector3f pos;
    private final Vector3f posO;
    private final UUID entity;

    public S2CSyncMetapotentSelnonorPosition(Vector3f pos, Vector3f posO, UUID entity) {
        this.pos = pos;
        this.posO = posO;
        this.entity = entity;
    }

    public S2CSyncMetapotentSelnonorPosition(FriendlyByteBuf buf) {
        this(buf.m_269394_(), buf.m_269394_(), buf.m_130259_());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.m_269582_(this.pos);
        buf.m_269582_(this.posO);
        buf.m_130077_(this.entity);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // The loop skips null entries and does not stop at a match, so every entry with this
            // id gets the same positions.
            for (int i = 0; i < MetapotentSelnonorLevel.metapotentSelnonorList.size(); i++) {
                if (MetapotentSelnonorLevel.metapotentSelnonorList.get(i) != null && entity.equals(MetapotentSelnonorLevel.metapotentSelnonorList.get(i).id)) {
                    // The float vectors are widened into new double Vec3 objects. Each assignment
                    // gets its own new instance.
                    MetapotentSelnonorLevel.metapotentSelnonorList.get(i).pos = new Vec3(pos.x, pos.y, pos.z);
                    MetapotentSelnonorLevel.metapotentSelnonorList.get(i).posO = new Vec3(posO.x, posO.y, posO.z);

                    context.get().setPacketHandled(true);
                }
            }
        });
    }
}
