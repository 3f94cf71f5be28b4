// Stand-in for Forge 47's net.minecraftforge.registries.DeferredRegister (not Forge's code): collects named
// suppliers; when its registry's RegisterEvent arrives on the mod bus it builds each value in order, registers it
// and fills the RegistryObject.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>((ForgeRegistry<B>) registry, modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(ForgeRegistry.named(key.m_135782_()), modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (this.seenRegisterEvent) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(this.modid, name));
        if (this.entries.keySet().stream().anyMatch(e -> e.getId().equals(ro.getId()))) throw new IllegalArgumentException("Duplicate registration " + name);
        this.entries.put((RegistryObject<T>) ro, sup);
        return ro;
    }

    public void register(IEventBus bus) {
        bus.register(new Object() {
            @SubscribeEvent
            public void addEntries(RegisterEvent event) {
                if (event.getForgeRegistry() != DeferredRegister.this.registry) return;
                DeferredRegister.this.seenRegisterEvent = true;
                for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : DeferredRegister.this.entries.entrySet()) {
                    T value = e.getValue().get();
                    DeferredRegister.this.registry.register(e.getKey().getId(), value);
                    e.getKey().value = value;
                }
            }
        });
    }

    /**
     * This returns a copy taken at call time, so later register calls do not show in it, whereas
     * Forge's getEntries is a live unmodifiable view.
     */
    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableList(new ArrayList<>(this.entries.keySet()));
    }
}
