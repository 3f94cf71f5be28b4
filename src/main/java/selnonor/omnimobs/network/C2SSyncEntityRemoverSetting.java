/*
 * Carries a named boolean setting from the client to the server, where it is written into the tag
 * of the item in the sending player's main hand. The buffer constructor reads the string, then the
 * boolean, then the int, in the order encode writes them, so both sides must change together.
 */
package selnonor.omnimobs.network;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class C2SSyncEntityRemoverSetting {
    private final String nbt;
    private final boolean value;
    private final int player;

    public C2SSyncEntityRemoverSetting(String nbt, boolean value, int player) {
        this.player = player;
        this.nbt = nbt;
        this.value = value;
    }

    public C2SSyncEntityRemoverSetting(FriendlyByteBuf buf) {
        this(buf.m_130277_(), buf.readBoolean(), buf.readInt());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.m_130070_(nbt).writeBoolean(value).writeInt(player);
    }

    /**
     * The item's owner is the sender taken from the context, so a packet that arrives without a
     * sender changes nothing and is left unmarked as handled.
     */
    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            Player player = context.get().getSender();
            if (player != null) {
                // The key is set in the main-hand item's tag in place, so an earlier value under
                // the same name is overwritten.
                CompoundTag compoundTag = player.m_21120_(InteractionHand.MAIN_HAND).m_41784_();
                compoundTag.m_128379_(nbt, value);
                context.get().setPacketHandled(true);
            }
        });
    }
}
