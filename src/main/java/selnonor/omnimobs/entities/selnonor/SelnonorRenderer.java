package selnonor.omnimobs.entities.selnonor;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * Draws Selnonor with SelnonorModel and the skin Metapotent Selnonor shares. Hiding while
 * invisible, the hurt overlay and the death pose come from the living-entity renderer (and its
 * mixin); speed trails are drawn by SpeedRenderer.
 */
public class SelnonorRenderer extends MobRenderer<Selnonor, SelnonorModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("omnimobs", "textures/entities/selnonor.png");

    /**
     * The 0.5F passed to the superclass is the shadow radius, the same as Silverlight's on the
     * same body.
     */
    public SelnonorRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new SelnonorModel(ctx.m_174023_(SelnonorModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Selnonor selnonor) {
        return TEXTURE;
    }
}
