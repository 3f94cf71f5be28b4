// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.ItemRenderer (not Mojang's code): handed to
// renderer contexts; items are not drawn.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
