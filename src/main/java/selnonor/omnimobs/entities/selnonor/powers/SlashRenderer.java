/*
 * Draws each SlashVFX as one flat textured square, turned by the entity's random rotation. The
 * square grows to full size and fades out within its first few ticks. The size vector is
 * multiplied by a growth factor, while the shared colour and alpha value fall from 255 by 60 per
 * tick.
 */
package selnonor.omnimobs.entities.selnonor.powers;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class SlashRenderer extends EntityRenderer<SlashVFX> {

    public SlashRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public void m_7392_(@NotNull SlashVFX slashVfx, float yaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int light) {
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        Matrix3f matrix3f = poseStack.m_85850_().m_252943_();

        // With culling off, the square shows from both sides whatever the rotation.
        RenderSystem.disableCull();

        poseStack.m_252781_(Axis.f_252529_.m_252977_((float) slashVfx.rotation.f_82479_));
        poseStack.m_252781_(Axis.f_252436_.m_252977_((float) slashVfx.rotation.f_82480_));
        poseStack.m_252781_(Axis.f_252403_.m_252977_((float) slashVfx.rotation.f_82481_));

        // Growth is 0.75 per tick, capped at 1. At tick 0 with partial 0.5 it is 0.375; from about
        // tick 1.33 on it is full size.
        float size = 0.75f * (slashVfx.f_19797_ + partialTick);
        if (0.75f * (slashVfx.f_19797_ + partialTick) > 1) {
            size = 1;
        }
        poseStack.m_85841_((float) slashVfx.size.f_82479_ * size, (float) slashVfx.size.f_82480_ * size, (float) slashVfx.size.f_82481_ * size);

        VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110488_(this.m_5478_(slashVfx)));

        // At tick 2 with partial 0 the value is 255 - 120 = 135. It reaches 0 at 4.25 ticks, and
        // the check below stops it going negative.
        int alpha = (int) (255 - ((slashVfx.f_19797_ + partialTick) * 60));
        if ((slashVfx.f_19797_ + partialTick) * 60 >= 255) {
            alpha = 0;
        }

        // The light passed in is replaced by a fixed 15.
        light = 15;

        // The four corners span -1 to 1 in the pose's XY plane with UVs 0 to 1, so the texture
        // covers the square once. The same value feeds colour and alpha, so the slash darkens as
        // it fades.
        vertexConsumer.m_252986_(matrix4f, -1, -1, 0).m_6122_(alpha, alpha, alpha, alpha).m_7421_(0, 0).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0, 1, 0).m_5752_();
        vertexConsumer.m_252986_(matrix4f, -1, 1, 0).m_6122_(alpha, alpha, alpha, alpha).m_7421_(0, 1).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0, 1, 0).m_5752_();
        vertexConsumer.m_252986_(matrix4f, 1, 1, 0).m_6122_(alpha, alpha, alpha, alpha).m_7421_(1, 1).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0, 1, 0).m_5752_();
        vertexConsumer.m_252986_(matrix4f, 1, -1, 0).m_6122_(alpha, alpha, alpha, alpha).m_7421_(1, 0).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0, 1, 0).m_5752_();
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull SlashVFX slashVfx) {
        return new ResourceLocation("omnimobs", "textures/vfx/glow.png");
    }
}
