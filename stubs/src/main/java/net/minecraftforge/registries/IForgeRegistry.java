// Stand-in for Forge 47's net.minecraftforge.registries.IForgeRegistry (not Forge's code): a name <-> value
// registry. register(String, value) is the hook the Minecraft stand-in uses for its "minecraft:" entries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();

    void register(String path, V value);

    void register(ResourceLocation key, V value);

    ResourceLocation getKey(V value);

    V getValue(ResourceLocation key);

    boolean containsKey(ResourceLocation key);
}
