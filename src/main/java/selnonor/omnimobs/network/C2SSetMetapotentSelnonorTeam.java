/*
 * Client-to-server request that sets the team of one MetapotentSelnonorEntity, naming the entity
 * by the string that m_20149_ returns and the team by name. encode writes the entity string and
 * then the team string, and the buffer constructor reads them back in that same order. handle
 * queues its work on the receiving side's main thread and changes at most one entity.
 */
package selnonor.omnimobs.network;

import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonorEntity;
import selnonor.omnimobs.util.EntityUtil;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class C2SSetMetapotentSelnonorTeam {
    private final String entity;
    private final String team;

    public C2SSetMetapotentSelnonorTeam (String entity, String team) {
        this.entity = entity;
        this.team = team;
    }

    public C2SSetMetapotentSelnonorTeam(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the first read fills entity and the second
        // fills team, matching the write order in encode.
        this(buf.m_130277_(), buf.m_130277_());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.m_130070_ (this.entity);
        buf.m_130070_ (this.team);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // Changing a team takes the permission level the team command asks for (2).
            if (context.get().getSender() != null && context.get().getSender().m_20310_(2)) {
                // Scans every entity in the sender's level; only a MetapotentSelnonorEntity whose
                // string matches and whose f_19797_ is above zero is changed.
                for (Entity entity : EntityUtil.getAllEntities(context.get().getSender().m_9236_())) {
                    if (entity.m_20149_().equals(this.entity) && entity instanceof MetapotentSelnonorEntity metapotentSelnonor && metapotentSelnonor.f_19797_ > 0) {
                        metapotentSelnonor.metapotentSelnonor.team = metapotentSelnonor.m_9236_().m_6188_().m_83489_(team);
                        // Returning stops the scan after the first match, so a duplicate id would
                        // leave later entities unchanged.
                        return;
                    }
                }
            }
        });
    }
}
