// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.texture.OverlayTexture (not Mojang's code): packs the
// overlay coordinates (white flash u, red hurt v) as the game does.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = m_118093_(0, 10);

    /** u: white-flash amount 0..1 -> 0..15 */
    public static int m_118088_(float u) {
        return (int) (u * 15.0F);
    }

    /** v: hurt -> red row 3, otherwise 10 */
    public static int m_118096_(boolean hurt) {
        return hurt ? 3 : 10;
    }

    /** pack */
    public static int m_118093_(int u, int v) {
        return u | v << 16;
    }
}
