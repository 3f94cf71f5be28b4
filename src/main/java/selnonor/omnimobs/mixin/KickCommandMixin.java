/*
 * Blocks the kick command outright when any target player has an EntityRemover compound tag with
 * m_128471_("omnimobs_banKicking") true.
 */
package selnonor.omnimobs.mixin;

import selnonor.omnimobs.items.EntityRemover;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.KickCommand;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KickCommand.class)
public class KickCommandMixin {

    @Inject(at = @At("HEAD"), method = "kickPlayers", cancellable = true)
    private static void cancelKick(CommandSourceStack commandSourceStack, Collection<ServerPlayer> targets, Component reason, CallbackInfoReturnable<Integer> cir) {
        // One flagged player cancels the whole command, so unflagged players picked by the same
        // selector are not kicked either. An empty collection never cancels.
        for (ServerPlayer target : targets) {
            CompoundTag dataTag = EntityRemover.getEntityRemoverCompoundTag(target);
            if (dataTag != null && dataTag.m_128471_("omnimobs_banKicking")) cir.cancel();
        }
    }
}
