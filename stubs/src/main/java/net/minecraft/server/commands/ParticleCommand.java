// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.ParticleCommand (not Mojang's code):
// particle <name> [x y z] [dx dy dz] [speed] [count] [force|normal] sends the particles to the players near.
package net.minecraft.server.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleCommand {
    public static void register(Commands commands) {
        commands.register("particle", context -> {
            CommandSourceStack source = context.getSource();
            ResourceLocation id = Commands.id(context.word(1, "particle"));
            ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(id);
            // Only particle types that are their own options pass here, so types whose options
            // need parameters, such as dust, are rejected; vanilla parses those parameters after
            // the name.
            if (!(type instanceof ParticleOptions options)) throw new CommandSyntaxException("Unknown particle: " + id);
            int n = context.words().size();
            Vec3 pos = n >= 5 ? Commands.position(context, 2) : source.m_81371_();
            double dx = n >= 8 ? Commands.number(context.words().get(5)) : 0.0D;
            double dy = n >= 8 ? Commands.number(context.words().get(6)) : 0.0D;
            double dz = n >= 8 ? Commands.number(context.words().get(7)) : 0.0D;
            double speed = n >= 9 ? Commands.number(context.words().get(8)) : 0.0D;
            int count = n >= 10 ? Commands.integer(context.words().get(9)) : 0;
            boolean force = n >= 11 && context.words().get(10).equals("force");
            int sent = source.m_81372_().sendParticles(options, force, pos.f_82479_, pos.f_82480_, pos.f_82481_, count, dx, dy, dz, speed);
            if (sent == 0) throw new CommandSyntaxException("The particle was not visible for anybody");
            source.m_288197_(() -> Component.m_237113_("Displaying " + id), true);
            return sent;
        });
    }
}
