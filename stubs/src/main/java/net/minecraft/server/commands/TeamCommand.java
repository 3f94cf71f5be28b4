// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.TeamCommand (not Mojang's code):
// team add <team> | remove <team> | join <team> [members] | leave <members> | list. Each change is sent to the
// players' clients, as the game's server scoreboard does.
package net.minecraft.server.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetPlayerTeamPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

public class TeamCommand {
    public static void register(Commands commands) {
        commands.register("team", context -> {
            CommandSourceStack source = context.getSource();
            Scoreboard scoreboard = source.m_81377_().m_129896_();
            String action = context.word(1, "add|remove|join|leave|list");
            if (action.equals("list")) {
                String names = String.join(", ", scoreboard.m_83491_().stream().map(PlayerTeam::m_5758_).toList());
                source.m_288197_(() -> Component.m_237113_(names.isEmpty() ? "There are no teams" : "Teams: " + names), false);
                return scoreboard.m_83491_().size();
            }
            if (action.equals("leave")) {
                List<Entity> members = Commands.entities(source, context.word(2, "members"));
                for (Entity entity : members) scoreboard.m_83495_(entity.m_6302_());
                // Sends one leave packet with an empty team name for all members, even those in no
                // team; vanilla's server scoreboard sends one per member who left, naming that
                // member's team.
                send(source, new ClientboundSetPlayerTeamPacket(4, "", members.stream().map(Entity::m_6302_).toList()));
                source.m_288197_(() -> Component.m_237113_("Removed " + members.size() + " member(s) from any team"), true);
                return members.size();
            }
            String name = context.word(2, "team");
            PlayerTeam team = scoreboard.m_83489_(name);
            switch (action) {
                case "add" -> {
                    if (team != null) throw new CommandSyntaxException("A team already exists by that name");
                    scoreboard.m_83492_(name);
                    send(source, new ClientboundSetPlayerTeamPacket(0, name, List.of()));
                    source.m_288197_(() -> Component.m_237113_("Created team [" + name + "]"), true);
                    return 1;
                }
                case "remove" -> {
                    if (team == null) throw new CommandSyntaxException("Unknown team '" + name + "'");
                    scoreboard.m_83475_(team);
                    send(source, new ClientboundSetPlayerTeamPacket(1, name, List.of()));
                    source.m_288197_(() -> Component.m_237113_("Removed team [" + name + "]"), true);
                    return 1;
                }
                case "join" -> {
                    if (team == null) throw new CommandSyntaxException("Unknown team '" + name + "'");
                    List<Entity> members = context.words().size() > 3 ? Commands.entities(source, context.words().get(3)) : List.of(source.m_81375_());
                    for (Entity entity : members) scoreboard.m_6546_(entity.m_6302_(), team);
                    send(source, new ClientboundSetPlayerTeamPacket(3, name, members.stream().map(Entity::m_6302_).toList()));
                    source.m_288197_(() -> Component.m_237113_("Added " + members.size() + " member(s) to team [" + name + "]"), true);
                    return members.size();
                }
                // Vanilla also has the empty and modify actions and list with a team name; here
                // the first two fail as unknown and "list" ignores any name and lists all teams.
                default -> throw new CommandSyntaxException("Unknown team action '" + action + "'");
            }
        });
    }

    private static void send(CommandSourceStack source, ClientboundSetPlayerTeamPacket packet) {
        for (ServerPlayer player : source.m_81377_().getPlayers()) player.f_8906_.m_9829_(packet);
    }
}
