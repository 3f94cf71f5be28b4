/*
 * Starts a boss move on the client when the server starts it. The move is sent as an index into
 * the boss's ability list, followed by the entity id. handle checks that the index is in range and
 * names an AbstractMove before making it current and starting it. Out-of-range indices, abilities
 * that are not moves and unknown ids are ignored.
 */
package selnonor.omnimobs.network;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.entities.base.abilities.AbstractMove;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncBossMove {
    private final int move;
    private final int bossEntity;

    public S2CSyncBossMove(int move, int bossEntity) {
        this.move = move;
        this.bossEntity = bossEntity;
    }

    public S2CSyncBossMove(FriendlyByteBuf buf) {
        this(buf.readInt(), buf.readInt());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.writeInt(this.move);
        buf.writeInt(this.bossEntity);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.bossEntity);
                // The id is the ability's index, the same on both sides since both add the same
                // abilities in the same order.
                if (entity instanceof BossEntity bossEntity && this.move >= 0 && this.move < bossEntity.getAbilities().size()
                        && bossEntity.getAbilities().get(this.move) instanceof AbstractMove move) {
                    // For example, with three abilities, 2 passes while 3 or -1 fails the bounds
                    // check before get is reached, so a bad index cannot throw.
                    bossEntity.currentMove = move;
                    move.start();
                    context.get().setPacketHandled(true);
                }
            }
        });
    }
}
