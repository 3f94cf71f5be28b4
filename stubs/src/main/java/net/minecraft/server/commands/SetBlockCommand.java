// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.SetBlockCommand (not Mojang's code):
// setblock <x y z> <block> [replace|keep|destroy].
package net.minecraft.server.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class SetBlockCommand {
    public static void register(Commands commands) {
        commands.register("setblock", context -> {
            CommandSourceStack source = context.getSource();
            Vec3 base = source.m_81371_();
            BlockPos pos = BlockPos.m_274561_(Commands.coordinate(context.word(1, "x"), base.f_82479_, false),
                    Commands.coordinate(context.word(2, "y"), base.f_82480_, false), Commands.coordinate(context.word(3, "z"), base.f_82481_, false));
            ResourceLocation id = Commands.id(context.word(4, "block"));
            // Resolves only minecraft-namespace blocks and places their default state; vanilla
            // takes any registered block with properties and NBT.
            Block block = "minecraft".equals(id.m_135827_()) ? Blocks.BY_NAME.get(id.m_135815_()) : null;
            if (block == null) throw new CommandSyntaxException("Unknown block type '" + id + "'");
            String mode = context.words().size() > 5 ? context.words().get(5) : "replace";
            ServerLevel level = source.m_81372_();
            if (mode.equals("keep") && !level.m_46859_(pos)) throw new CommandSyntaxException("Could not set the block");
            if (!mode.equals("keep") && !mode.equals("replace") && !mode.equals("destroy")) throw new CommandSyntaxException("Unknown mode '" + mode + "'");
            // "destroy" places the block just as "replace" does; vanilla first breaks the old
            // block and drops its items.
            if (!level.m_7731_(pos, block.m_49966_(), 3)) throw new CommandSyntaxException("Could not set the block");
            source.m_288197_(() -> Component.m_237113_("Changed the block at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_()), true);
            return 1;
        });
    }
}
