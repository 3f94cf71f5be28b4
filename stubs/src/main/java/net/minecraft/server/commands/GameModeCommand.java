// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.GameModeCommand (not Mojang's code):
// gamemode <survival|creative|adventure|spectator> [targets].
package net.minecraft.server.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class GameModeCommand {
    public static void register(Commands commands) {
        commands.register("gamemode", context -> {
            CommandSourceStack source = context.getSource();
            GameType mode = GameType.byName(context.word(1, "game mode"));
            if (mode == null) throw new CommandSyntaxException("Unknown game mode: " + context.words().get(1));
            List<ServerPlayer> players = context.words().size() > 2 ? Commands.players(source, context.words().get(2)) : List.of(source.m_81375_());
            int changed = 0;
            for (ServerPlayer player : players) {
                if (player.m_143403_(mode)) {
                    changed++;
                    String text = player == source.m_81373_() ? "Set own game mode to " + mode.m_46405_()
                            : "Set " + player.m_7755_().getString() + "'s game mode to " + mode.m_46405_();
                    // Only this feedback is sent, unlike Minecraft, which also messages the
                    // changed player when another source set their mode.
                    source.m_288197_(() -> Component.m_237113_(text), true);
                }
            }
            return changed;
        });
    }
}
