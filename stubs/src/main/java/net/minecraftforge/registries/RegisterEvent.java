// Stand-in for Forge 47's net.minecraftforge.registries.RegisterEvent (not Forge's code): mod-bus event fired once
// per registry by the stand-in loader.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public ForgeRegistry<?> getForgeRegistry() {
        return this.registry;
    }
}
