// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.RideCommand (not Mojang's code):
// ride <target> mount <vehicle> (through the target's own startRiding, forced) | ride <target> dismount.
package net.minecraft.server.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RideCommand {
    public static void register(Commands commands) {
        commands.register("ride", context -> {
            CommandSourceStack source = context.getSource();
            Entity target = Commands.entity(source, context.word(1, "target"));
            String targetName = target.m_7755_().getString();
            String action = context.word(2, "mount|dismount");
            if (!action.equals("mount") && !action.equals("dismount")) throw new CommandSyntaxException("Unknown ride action '" + action + "'");
            if (action.equals("dismount")) {
                Entity vehicle = target.m_20202_();
                if (vehicle == null) throw new CommandSyntaxException(targetName + " is not riding any vehicle");
                target.m_8127_();
                source.m_288197_(() -> Component.m_237113_(targetName + " stopped riding " + vehicle.m_7755_().getString()), true);
                return 1;
            }
            Entity vehicle = Commands.entity(source, context.word(3, "vehicle"));
            String vehicleName = vehicle.m_7755_().getString();
            if (target.m_20202_() != null) throw new CommandSyntaxException(targetName + " is already riding " + target.m_20202_().m_7755_().getString());
            if (vehicle instanceof Player) throw new CommandSyntaxException("Players can't be ridden");
            // Vanilla also refuses a vehicle that is the target itself or one of its passengers,
            // or one in another dimension, before this call; neither check is made here.
            if (!target.m_7998_(vehicle, true)) throw new CommandSyntaxException(targetName + " couldn't start riding " + vehicleName);
            source.m_288197_(() -> Component.m_237113_(targetName + " started riding " + vehicleName), true);
            return 1;
        });
    }
}
