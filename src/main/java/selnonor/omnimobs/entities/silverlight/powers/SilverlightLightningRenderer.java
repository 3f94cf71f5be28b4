package selnonor.omnimobs.entities.silverlight.powers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Random;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Draws a jagged bolt of SEGMENTS segments along the local -Y axis, in Silverlight's blue, as
 * nested crossed strips of growing width and falling alpha. The rotation is applied as
 * ShockwaveRenderRenderer applies its own, so (xRot + 90, 0, yRot + 180) points the bolt along
 * the look vector of (xRot, yRot).
 */
public class SilverlightLightningRenderer extends EntityRenderer<SilverlightLightning> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("omnimobs", "textures/vfx/glow.png");
    private static final int SEGMENTS = 8;
    private static final float SEGMENT_LENGTH = 16f;

    public SilverlightLightningRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public void m_7392_(@NotNull SilverlightLightning lightning, float yaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int light) {
        float size = lightning.m_20088_().m_135370_(SilverlightLightning.size);
        Vector3f rotation = lightning.m_20088_().m_135370_(SilverlightLightning.rotation);

        poseStack.m_85836_();
        poseStack.m_252781_(new Quaternionf().rotateXYZ(rotation.x * 0.017453292F, rotation.y * 0.017453292F, rotation.z * 0.017453292F));
        poseStack.m_85841_(size, size, size);
        // A bolt not from the sky is centred on its position.
        if (!lightning.m_20088_().m_135370_(SilverlightLightning.isFromSky)) poseStack.m_252880_(0f, SEGMENTS * SEGMENT_LENGTH / 2f, 0f);
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110502_());

        // Seeded by the entity id, so the shape stays the same from frame to frame. The first
        // point stays on the entity's position; each next one wanders up to 5 blocks sideways.
        Random random = new Random(lightning.m_19879_());
        float[] xs = new float[SEGMENTS + 1];
        float[] zs = new float[SEGMENTS + 1];
        for (int i = 1; i <= SEGMENTS; i++) {
            xs[i] = xs[i - 1] + (random.nextFloat() - 0.5f) * 10f;
            zs[i] = zs[i - 1] + (random.nextFloat() - 0.5f) * 10f;
        }

        // Fades out over the entity's lifetime.
        float fade = Math.max(0f, 1f - (lightning.f_19797_ + partialTick) / (SilverlightLightning.LIFETIME + 1));
        for (int layer = 0; layer < 3; layer++) {
            float width = 0.3f + layer * 0.5f;
            int alpha = (int) (255 * fade / (layer + 1));
            for (int i = 0; i < SEGMENTS; i++) {
                float y0 = -i * SEGMENT_LENGTH;
                float y1 = -(i + 1) * SEGMENT_LENGTH;
                this.strip(vertexConsumer, matrix4f, xs[i], y0, zs[i], xs[i + 1], y1, zs[i + 1], width, 0, alpha);
                this.strip(vertexConsumer, matrix4f, xs[i], y0, zs[i], xs[i + 1], y1, zs[i + 1], 0, width, alpha);
            }
        }
        poseStack.m_85849_();
    }

    /**
     * One quad from (x0, y0, z0) to (x1, y1, z1), widened by (dx, dz) on both sides.
     */
    private void strip(VertexConsumer vertexConsumer, Matrix4f matrix4f, float x0, float y0, float z0, float x1, float y1, float z1, float dx, float dz, int alpha) {
        vertexConsumer.m_252986_(matrix4f, x0 - dx, y0, z0 - dz).m_6122_(61, 158, 255, alpha).m_5752_();
        vertexConsumer.m_252986_(matrix4f, x0 + dx, y0, z0 + dz).m_6122_(61, 158, 255, alpha).m_5752_();
        vertexConsumer.m_252986_(matrix4f, x1 + dx, y1, z1 + dz).m_6122_(61, 158, 255, alpha).m_5752_();
        vertexConsumer.m_252986_(matrix4f, x1 - dx, y1, z1 - dz).m_6122_(61, 158, 255, alpha).m_5752_();
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull SilverlightLightning lightning) {
        return TEXTURE;
    }
}
