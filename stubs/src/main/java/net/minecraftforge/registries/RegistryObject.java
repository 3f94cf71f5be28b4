// Stand-in for Forge 47's net.minecraftforge.registries.RegistryObject (not Forge's code): a named reference that
// gets its value when its DeferredRegister handles the registry's RegisterEvent.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    T value;

    RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public T get() {
        if (this.value == null) throw new NullPointerException("Registry Object not present: " + this.name);
        return this.value;
    }

    public ResourceLocation getId() {
        return this.name;
    }
}
