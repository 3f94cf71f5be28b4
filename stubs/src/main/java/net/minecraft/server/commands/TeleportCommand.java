// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.TeleportCommand (not Mojang's code):
// tp|teleport [targets] <x y z> | [targets] <destination>. Each move first posts Forge's
// EntityTeleportEvent.TeleportCommand; a cancelled event leaves that entity where it is, otherwise it goes to the
// event's target (which listeners may change).
package net.minecraft.server.commands;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;

public class TeleportCommand {
    public static void register(Commands commands) {
        commands.register("tp", TeleportCommand::run);
        commands.register("teleport", TeleportCommand::run);
    }

    private static int run(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        int n = context.words().size();
        List<Entity> targets;
        Vec3 destination;
        String what;
        if (n == 2 || n == 4 && Commands.isPosition(context, 1)) {
            targets = List.of(source.m_81373_() == null ? source.m_81375_() : source.m_81373_());
        } else {
            targets = Commands.entities(source, context.word(1, "targets"));
        }
        int at = n == 2 || n == 4 ? 1 : 2;
        if (Commands.isPosition(context, at)) {
            destination = Commands.position(context, at);
            what = String.format(java.util.Locale.ROOT, "%.2f, %.2f, %.2f", destination.f_82479_, destination.f_82480_, destination.f_82481_);
        } else {
            Entity to = Commands.entity(source, context.word(at, "destination"));
            // Only the destination entity's position is taken; vanilla also moves the targets into
            // that entity's level and gives them its rotation.
            destination = to.m_20182_();
            what = to.m_7755_().getString();
        }
        int moved = 0;
        for (Entity entity : targets) {
            EntityTeleportEvent.TeleportCommand event = new EntityTeleportEvent.TeleportCommand(entity, destination.f_82479_, destination.f_82480_, destination.f_82481_);
            if (MinecraftForge.EVENT_BUS.post(event)) continue;
            // As vanilla's teleportTo(ServerLevel, ...): a player is sent the new position; anything else is moved with moveTo.
            if (entity instanceof net.minecraft.server.level.ServerPlayer) entity.m_6021_(event.getTargetX(), event.getTargetY(), event.getTargetZ());
            else entity.m_7678_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), entity.m_146908_(), entity.m_146909_());
            entity.m_5616_(entity.m_146908_());
            moved++;
        }
        // With Forge, vanilla reports success for every target even when their events are
        // cancelled; here the command fails when every move was cancelled.
        if (moved == 0) throw new CommandSyntaxException("The teleport was cancelled");
        String name = targets.size() == 1 ? targets.get(0).m_7755_().getString() : moved + " entities";
        source.m_288197_(() -> Component.m_237113_("Teleported " + name + " to " + what), true);
        return moved;
    }
}
