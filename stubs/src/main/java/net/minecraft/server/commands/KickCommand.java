// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.KickCommand (not Mojang's code):
// kick <targets> [reason] disconnects the players (their connection keeps the reason).
package net.minecraft.server.commands;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class KickCommand {
    public static void register(Commands commands) {
        commands.register("kick", context -> {
            // An empty reason falls back to fixed English text here, where vanilla uses
            // translatable components, as it does for the feedback.
            String reason = Commands.rest(context, 2);
            return m_137801_(context.getSource(), Commands.players(context.getSource(), context.word(1, "targets")),
                    Component.m_237113_(reason.isEmpty() ? "Kicked by an operator" : reason));
        });
    }

    /** kickPlayers */
    private static int m_137801_(CommandSourceStack source, Collection<ServerPlayer> targets, Component reason) {
        for (ServerPlayer player : targets) {
            player.f_8906_.m_9942_(reason);
            source.m_288197_(() -> Component.m_237113_("Kicked " + player.m_7755_().getString() + ": " + reason.getString()), true);
        }
        return targets.size();
    }
}
