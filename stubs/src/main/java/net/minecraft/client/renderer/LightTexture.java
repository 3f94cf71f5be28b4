// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.LightTexture (not Mojang's code): everything is drawn
// full-bright, so switching the light layer changes nothing.
package net.minecraft.client.renderer;

public class LightTexture {
    public static final int FULL_BRIGHT = 15728880;
    /** turnOnLightLayer */
    public void m_109896_() {
    }

    /** turnOffLightLayer */
    public void m_109891_() {
    }

}
