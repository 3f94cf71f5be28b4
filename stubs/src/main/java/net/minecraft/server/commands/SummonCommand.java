// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.SummonCommand (not Mojang's code):
// summon <entity> [x y z] [nbt] creates the entity through its EntityType, loads the NBT, and adds it to the level.
package net.minecraft.server.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SummonCommand {
    public static void register(Commands commands) {
        commands.register("summon", context -> {
            CommandSourceStack source = context.getSource();
            ResourceLocation id = Commands.id(context.word(1, "entity type"));
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            if (type == null || !ForgeRegistries.ENTITY_TYPES.containsKey(id)) throw new CommandSyntaxException("Unknown entity type: " + id);
            Vec3 pos = context.words().size() >= 5 ? Commands.position(context, 2) : source.m_81371_();
            // Vanilla rejects types that cannot be summoned, loads passengers from the NBT, keeps
            // a given UUID, and prepares a mob summoned without NBT for spawning; this stub does
            // none of these.
            Entity entity = type.m_20615_(source.m_81372_());
            if (entity == null) throw new CommandSyntaxException("Unable to summon entity");
            if (context.words().size() >= 6) {
                CompoundTag tag;
                try {
                    tag = TagParser.m_129359_(context.words().get(5));
                } catch (IllegalArgumentException e) {
                    throw new CommandSyntaxException(e.getMessage());
                }
                tag.m_128473_("UUID");
                tag.m_128473_("Pos");
                entity.m_20258_(tag);
            }
            entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), entity.m_146909_());
            if (!source.m_81372_().m_7967_(entity)) throw new CommandSyntaxException("Unable to summon entity");
            source.m_288197_(() -> Component.m_237113_("Summoned new " + entity.m_7755_().getString() + " (id " + entity.m_19879_() + ")"), true);
            return 1;
        });
    }
}
