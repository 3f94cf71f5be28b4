/*
 * Holds one shared texture location under the mod's namespace.
 */
package selnonor.omnimobs;

import net.minecraft.resources.ResourceLocation;

public class GlobalTextures {
    public static final ResourceLocation SOLID_WHITE = new ResourceLocation(OmniMobs.MODID, "textures/vfx/white.png");
}
