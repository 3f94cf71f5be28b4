// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.ShaderInstance (not Mojang's code): a named shader.
package net.minecraft.client.renderer;

public class ShaderInstance {
    private final String name;

    public ShaderInstance(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
