// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.GiveCommand (not Mojang's code):
// give <targets> <item> [count] puts a new stack into each player's inventory.
package net.minecraft.server.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class GiveCommand {
    public static void register(Commands commands) {
        commands.register("give", context -> {
            CommandSourceStack source = context.getSource();
            List<ServerPlayer> players = Commands.players(source, context.word(1, "targets"));
            ResourceLocation id = Commands.id(context.word(2, "item"));
            Item item = ForgeRegistries.ITEMS.getValue(id);
            if (item == null || !ForgeRegistries.ITEMS.containsKey(id)) throw new CommandSyntaxException("Unknown item '" + id + "'");
            int count = context.words().size() > 3 ? Commands.integer(context.words().get(3)) : 1;
            if (count < 1) throw new CommandSyntaxException("Integer must not be less than 1, found " + count);
            int given = 0;
            for (ServerPlayer player : players) {
                // Adds one stack of count items even past the item's stack size and reports a full
                // inventory; vanilla splits the count into full stacks, drops what does not fit,
                // and returns the number of targets.
                if (player.m_150109_().m_36054_(new ItemStack(item, count))) {
                    given += count;
                } else {
                    source.m_81352_(Component.m_237113_(player.m_7755_().getString() + "'s inventory is full"));
                }
            }
            String text = "Gave " + count + " [" + new ItemStack(item).m_41786_().getString() + "] to "
                    + (players.size() == 1 ? players.get(0).m_7755_().getString() : players.size() + " players");
            if (given > 0) source.m_288197_(() -> Component.m_237113_(text), true);
            return given;
        });
    }
}
