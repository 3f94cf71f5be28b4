// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.data.StorageDataAccessor (not Mojang's code): the
// server's command storage under one id for the data command; an id never written reads as an empty tag.
package net.minecraft.server.commands.data;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class StorageDataAccessor implements DataAccessor {
    private final Map<ResourceLocation, CompoundTag> storage;
    private final ResourceLocation id;

    public StorageDataAccessor(Map<ResourceLocation, CompoundTag> storage, ResourceLocation id) {
        this.storage = storage;
        this.id = id;
    }

    @Override
    public void m_7603_(CompoundTag tag) {
        this.storage.put(this.id, tag);
    }

    @Override
    public CompoundTag m_6184_() {
        return this.storage.getOrDefault(this.id, new CompoundTag()).m_6426_();
    }

    @Override
    public Component m_6934_() {
        return Component.m_237113_("Modified storage " + this.id);
    }

    @Override
    public Component m_6066_(Tag tag) {
        return Component.m_237113_("Storage " + this.id + " has the following contents: " + tag.m_7916_());
    }
}
