// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry (not Mojang's code): only the type that registry keys
// name; the stand-in's live registries are Forge's IForgeRegistry.
package net.minecraft.core;

public interface Registry<T> {
}
