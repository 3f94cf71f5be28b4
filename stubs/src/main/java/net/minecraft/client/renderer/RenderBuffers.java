// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.RenderBuffers (not Mojang's code): holds the main
// buffer source.
package net.minecraft.client.renderer;

public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    /** bufferSource */
    public MultiBufferSource.BufferSource m_110104_() {
        return this.bufferSource;
    }
}
