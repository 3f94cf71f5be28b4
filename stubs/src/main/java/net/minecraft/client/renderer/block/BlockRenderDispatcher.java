// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.block.BlockRenderDispatcher (not Mojang's code):
// handed to renderer contexts; blocks are not drawn.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}
