// Stand-in for Minecraft 1.20.1's net.minecraft.server.packs.resources.ResourceManager (not Mojang's code): handed to
// renderer contexts; resources are read from the class path where they are used.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
