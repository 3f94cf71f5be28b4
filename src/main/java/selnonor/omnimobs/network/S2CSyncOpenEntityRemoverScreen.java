/*
 * Server-to-client packet that opens the entity remover configuration screen on the client. It
 * carries only the network id of the player. That player, found in the client level, is passed to
 * the screen together with the stack in their main hand.
 */
package selnonor.omnimobs.network;

import selnonor.omnimobs.screen.EntityRemoverConfigScreen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class S2CSyncOpenEntityRemoverScreen {
    private final int player;

    public S2CSyncOpenEntityRemoverScreen(int player) {
        this.player = player;
    }

    public S2CSyncOpenEntityRemoverScreen(FriendlyByteBuf buf) {
        this(buf.readInt());
    }

    public void encode (FriendlyByteBuf buf) {
        buf.writeInt(player);
    }

    public void handle (Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ != null) {
                // The id is resolved in the client level; if it does not name a Player, nothing
                // opens.
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(player);
                if (entity instanceof Player playerEntity) {
                    // DistExecutor runs the inner lambda only on the client distribution, so the
                    // code that touches the screen is never run on a dedicated server.
                    DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                        openScreen(playerEntity, playerEntity.m_21120_(InteractionHand.MAIN_HAND));
                    });
                }
            }
        });
    }

    /**
     * Replaces whatever screen is currently open with a new EntityRemoverConfigScreen built from
     * the player and the given stack.
     */
    public static void openScreen(Player player, ItemStack itemStack) {
        Minecraft.m_91087_().m_91152_(new EntityRemoverConfigScreen(player, itemStack));
    }
}
