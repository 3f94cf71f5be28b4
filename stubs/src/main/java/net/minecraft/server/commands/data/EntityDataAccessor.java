// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.data.EntityDataAccessor (not Mojang's code): an
// entity's NBT for the data command. Writing loads the tag into the entity but keeps its UUID; players refuse it.
package net.minecraft.server.commands.data;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EntityDataAccessor implements DataAccessor {
    public final Entity f_139506_;

    public EntityDataAccessor(Entity entity) {
        this.f_139506_ = entity;
    }

    @Override
    public void m_7603_(CompoundTag tag) throws CommandSyntaxException {
        if (this.f_139506_ instanceof Player) throw new CommandSyntaxException("Unable to modify player data");
        UUID uuid = this.f_139506_.m_20148_();
        this.f_139506_.m_20258_(tag);
        this.f_139506_.m_20084_(uuid);
    }

    @Override
    public CompoundTag m_6184_() {
        return this.f_139506_.m_20240_(new CompoundTag());
    }

    @Override
    public Component m_6934_() {
        return Component.m_237113_("Modified entity data of " + this.f_139506_.m_5446_().getString());
    }

    @Override
    public Component m_6066_(Tag tag) {
        return Component.m_237113_(this.f_139506_.m_5446_().getString() + " has the following entity data: " + tag.m_7916_());
    }
}
