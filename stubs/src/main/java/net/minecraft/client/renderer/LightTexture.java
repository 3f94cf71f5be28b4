// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.LightTexture (not Mojang's code): the light layer
// switch is state only; packs light values as the game does.
package net.minecraft.client.renderer;

public class LightTexture {
    public static final int FULL_BRIGHT = 15728880;
    private boolean on;

    /** turnOnLightLayer */
    public void m_109896_() {
        this.on = true;
    }

    /** turnOffLightLayer */
    public void m_109891_() {
        this.on = false;
    }

    public boolean isOn() {
        return this.on;
    }

}
