/*
 * Draws the Silverlight mob in three passes. The MobRenderer base draws the model with the base
 * texture and a 0.5F shadow radius. An added render layer draws the same model again with the glow
 * texture. After that, m_7392_ emits one extra blue-tinted square. Each pass takes its vertex
 * buffer from the same MultiBufferSource, under the RenderType that m_110488_ builds from that
 * pass's own texture.
 */
package selnonor.omnimobs.entities.silverlight;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class SilverlightRenderer extends MobRenderer<Silverlight, SilverlightModel<Silverlight>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("omnimobs", "textures/entities/silverlight.png");
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("omnimobs", "textures/entities/silverlight_glow.png");

    public SilverlightRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new SilverlightModel<>(ctx.m_174023_(SilverlightModel.LAYER_LOCATION)), 0.5F);
        // The layer draws nothing while m_20145_ returns true for the entity. Otherwise it redraws
        // the parent model with the glow texture, in white at full alpha, using the overlay value
        // from m_115338_ with 0.0F.
        this.m_115326_(new RenderLayer<>(this) {
            public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int light, @NotNull Silverlight silverlight, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float yaw, float pitch) {
                if (!silverlight.m_20145_()) {
                    VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(GLOW_TEXTURE));
                    this.m_117386_().m_7695_(poseStack, vertexConsumer, light, LivingEntityRenderer.m_115338_(silverlight, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
    }

    @Override
    public void m_7392_(Silverlight silverlight, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int light) {
        // Calling super first renders the model and its layers, so the square below is added after
        // them.
        super.m_7392_(silverlight, entityYaw, partialTicks, poseStack, multiBufferSource, light);

        // Every corner of the square gets the same color, (0, 150, 255) at alpha 255, which tints
        // the glow texture blue.
        int r = 0;
        int g = 150;
        int b = 255;
        int alpha = 255;
        // The light passed in is replaced with full brightness (block and sky light 15), so the
        // quad ignores the entity's actual light level.
        light=LightTexture.FULL_BRIGHT;

        VertexConsumer vertexconsumer = multiBufferSource.m_6299_(RenderType.m_110488_(new ResourceLocation("omnimobs", "textures/vfx/glow.png")));
        // This is paired with the m_85849_ call at the end, so the rotation, scale and offset
        // applied in between stay inside this block.
        poseStack.m_85836_();
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        Matrix3f matrix3f = poseStack.m_85850_().m_252943_();
        poseStack.m_252781_(this.f_114476_.m_253208_());
        poseStack.m_85841_(1.5F, 1.5F, 1.5F);
        // The offset rises with the entity's m_20206_ value: a value of 2.0 gives 2.0 / 2 - 0.25 =
        // 0.75.
        poseStack.m_252880_(0.0f, silverlight.m_20206_()/2f - 0.25f, 0.0f);


        // The corners at x and y of ±1 on z 0 go in the order (-1,-1), (-1,1), (1,1), (1,-1). Each
        // corner maps to the matching texture corner with u and v of 0 or 1, and all share the
        // normal (0, 1, 0), the f_118083_ overlay and the full-bright light. m_5752_ closes each
        // vertex.
        vertexconsumer.m_252986_(matrix4f, -1f, -1f, 0.0f).m_6122_(r, g, b, alpha).m_7421_(0.0f, 0.0f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0f, 1.0f, 0.0f).m_5752_();
        vertexconsumer.m_252986_(matrix4f, -1f, 1f, 0.0f).m_6122_(r, g, b, alpha).m_7421_(0.0f, 1.0f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0f, 1.0f, 0.0f).m_5752_();
        vertexconsumer.m_252986_(matrix4f, 1f, 1f, 0.0f).m_6122_(r, g, b, alpha).m_7421_(1.0f, 1.0f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0f, 1.0f, 0.0f).m_5752_();
        vertexconsumer.m_252986_(matrix4f, 1f, -1f, 0.0f).m_6122_(r, g, b, alpha).m_7421_(1.0f, 0.0f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0f, 1.0f, 0.0f).m_5752_();

        poseStack.m_85849_();
    }

    /**
     * Only the base model pass uses this texture; the layer and the square name their own.
     */
    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Silverlight silverlight) {
        return TEXTURE;
    }
}
