package selnonor.omnimobs.entities.base;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Draws an ExplosionRender as a glowing burst that grows to DATA_SIZE across and fades out over
 * DATA_TIME ticks. A billboard burst is one quad facing the camera; otherwise three crossed quads,
 * so it reads as a ball from every side.
 */
public class ExplosionRenderRenderer extends EntityRenderer<ExplosionRender> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("omnimobs", "textures/vfx/glow.png");

    public ExplosionRenderRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public void m_7392_(@NotNull ExplosionRender explosionRender, float yaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int light) {
        int totalTime = Math.max(1, explosionRender.m_20088_().m_135370_(ExplosionRender.DATA_TIME));
        float size = explosionRender.m_20088_().m_135370_(ExplosionRender.DATA_SIZE);
        boolean billboard = explosionRender.m_20088_().m_135370_(ExplosionRender.DATA_IS_BILLBOARD);
        Vector3f colour = explosionRender.m_20088_().m_135370_(ExplosionRender.DATA_COLOUR);

        // Progress from 0 to 1 over the lifetime. The burst swells fast and slows (1 - (1 - t)^2)
        // while it fades linearly; with size 10, halfway through it is 7.5 across at half
        // brightness.
        float progress = Math.min(1.0F, (explosionRender.f_19797_ + partialTick) / totalTime);
        float fade = 1.0F - progress;
        float radius = size / 2.0F * (1.0F - (1.0F - progress) * (1.0F - progress));
        if (fade <= 0.0F || radius <= 0.0F) {
            return;
        }

        // Additive drawing fades by darkening the colour, as the glowing shockwave does. Stored
        // colour is 0..255 and (-1, -1, -1) means white.
        float r = fade;
        float g = fade;
        float b = fade;
        if (colour.x >= 0 || colour.y >= 0 || colour.z >= 0) {
            r *= colour.x / 255F;
            g *= colour.y / 255F;
            b *= colour.z / 255F;
        }

        poseStack.m_85836_();
        if (billboard) {
            poseStack.m_252781_(this.f_114476_.m_253208_());
        }
        poseStack.m_85841_(radius, radius, radius);
        VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110488_(TEXTURE));
        // Billboard: only the XY quad. Otherwise the XY quad turned a quarter round Y and round X.
        for (int i = 0; i < (billboard ? 1 : 3); i++) {
            if (i == 1) {
                poseStack.m_252781_(new Quaternionf().rotateY(1.5707964F));
            } else if (i == 2) {
                poseStack.m_252781_(new Quaternionf().rotateX(1.5707964F));
            }
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
            Matrix3f matrix3f = poseStack.m_85850_().m_252943_();
            vertexConsumer.m_252986_(matrix4f, -1.0F, -1.0F, 0.0F).m_85950_(r, g, b, 1.0F).m_7421_(0, 0).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            vertexConsumer.m_252986_(matrix4f, -1.0F, 1.0F, 0.0F).m_85950_(r, g, b, 1.0F).m_7421_(0, 1).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            vertexConsumer.m_252986_(matrix4f, 1.0F, 1.0F, 0.0F).m_85950_(r, g, b, 1.0F).m_7421_(1, 1).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            vertexConsumer.m_252986_(matrix4f, 1.0F, -1.0F, 0.0F).m_85950_(r, g, b, 1.0F).m_7421_(1, 0).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        }
        poseStack.m_85849_();
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull ExplosionRender explosionRender) {
        return TEXTURE;
    }
}
