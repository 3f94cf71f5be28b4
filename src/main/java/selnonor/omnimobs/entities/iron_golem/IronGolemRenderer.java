/*
 * Draws the mod's iron golem with an IronGolemModel baked from LAYER_LOCATION and a 0.7 shadow,
 * using one texture for every golem.
 */
package selnonor.omnimobs.entities.iron_golem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class IronGolemRenderer extends MobRenderer<IronGolem, IronGolemModel> {
    /**
     * m_5478_ returns this for any golem passed in, so all golems share one skin.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("omnimobs", "textures/entities/iron_golem.png");

    /**
     * The 0.7F passed to the superclass is the shadow radius, the vanilla golem's.
     */
    public IronGolemRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new IronGolemModel(ctx.m_174023_(IronGolemModel.LAYER_LOCATION)), 0.7F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull IronGolem ironGolem) {
        return TEXTURE;
    }
}
