// Stand-in for Forge 47's net.minecraftforge.registries.ForgeRegistry (not Forge's code): keeps entries in
// registration order; a name or value registered twice is refused. Every registry is listed by its name so the
// stand-in loader can fire RegisterEvent for each.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    private ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> named(ResourceLocation name) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(name, ForgeRegistry::new);
    }

    public static synchronized Collection<ForgeRegistry<?>> all() {
        return List.copyOf(REGISTRIES.values());
    }

    @Override
    public ResourceLocation getRegistryName() {
        return this.name;
    }

    @Override
    public void register(String path, V value) {
        this.register(new ResourceLocation("minecraft", path), value);
    }

    @Override
    public synchronized void register(ResourceLocation key, V value) {
        if (value == null) throw new IllegalArgumentException("Null value for " + key + " in " + this.name);
        if (this.byKey.containsKey(key)) throw new IllegalStateException("Duplicate registration " + key + " in " + this.name);
        if (this.keys.containsKey(value)) throw new IllegalStateException("Value registered twice, as " + this.keys.get(value) + " and " + key + " in " + this.name);
        this.byKey.put(key, value);
        this.keys.put(value, key);
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        // An unregistered value gives null here, where a Forge defaulted registry returns its
        // default key.
        return this.keys.get(value);
    }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        // An unknown key gives null here, whereas Forge's defaulted registries, such as items,
        // return their default entry instead.
        return this.byKey.get(key);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) {
        return this.byKey.containsKey(key);
    }
}
