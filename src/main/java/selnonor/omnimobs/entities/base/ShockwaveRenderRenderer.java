/*
 * Draws a ShockwaveRender as one textured square of half-width 1, rotated by the entity's stored
 * angles and scaled by size times age in ticks. The square therefore grows linearly and fades out
 * over DATA_TIME ticks. The glowing flag chooses the texture and render type, whether the fade
 * acts on alpha or on colour brightness, and whether the square is emitted in one pass or two.
 */
package selnonor.omnimobs.entities.base;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ShockwaveRenderRenderer extends EntityRenderer<ShockwaveRender> {

	private static final ResourceLocation TEXTURE = new ResourceLocation("omnimobs", "textures/vfx/shockwave.png");
	private static final ResourceLocation NORMAL_TEXTURE = new ResourceLocation("omnimobs", "textures/vfx/shockwave_normal.png");


	public ShockwaveRenderRenderer(EntityRendererProvider.Context ctx)
	{
		super(ctx);
	}

	@Override
	public void m_7392_(@NotNull ShockwaveRender shockwaveRender, float yaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int light)
	{
		int totalTime = shockwaveRender.m_20088_().m_135370_(ShockwaveRender.DATA_TIME);
		float maxSize = shockwaveRender.m_20088_().m_135370_(ShockwaveRender.DATA_SIZE);
		Vector3f rotation = shockwaveRender.m_20088_().m_135370_(ShockwaveRender.DATA_ROTATION);
		boolean glowing = shockwaveRender.m_20088_().m_135370_(ShockwaveRender.DATA_GLOWING);
		
		// The stored angles are multiplied by 0.017453292 (π/180) before the rotation below, so 90
		// degrees becomes about 1.5708 radians.
		Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        Matrix3f matrix3f = poseStack.m_85850_().m_252943_();

		// Rotation is stored in degrees
		poseStack.m_252781_(new Quaternionf().rotateXYZ(rotation.x * 0.017453292F, rotation.y * 0.017453292F, rotation.z * 0.017453292F));
        // Elapsed time is the age in ticks plus the partial tick. With the default size of 100,
        // f_19797_ at 3 and partialTick at 0.5, the scale is 350, so the square spans ±350 units
        // on its local axes.
        float elapsed = (shockwaveRender.f_19797_ + partialTick);
		poseStack.m_85841_(maxSize * elapsed, maxSize * elapsed, maxSize * elapsed);

		VertexConsumer vertexConsumer = null;
		if (glowing)
		{
			vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110488_(TEXTURE));
		}
		else
		{
			vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110473_(NORMAL_TEXTURE));
		}

		// Alpha falls linearly from 1 to 0 over DATA_TIME ticks: with totalTime 100 and 25 ticks
		// elapsed it is 0.75. The check below is elapsed ≥ totalTime rewritten with 255, and it
		// forces 0 from then on instead of letting alpha go negative.
		float alpha = 1.0F - ((shockwaveRender.f_19797_ + partialTick) * (1.0F / totalTime));
		if ((shockwaveRender.f_19797_ + partialTick) * (255F / totalTime) >= (255F))
		{
			alpha = 0F;
		}

		Vec3 colour = new Vec3(shockwaveRender.m_20088_().m_135370_(ShockwaveRender.DATA_COLOUR).x, shockwaveRender.m_20088_().m_135370_(ShockwaveRender.DATA_COLOUR).y, shockwaveRender.m_20088_().m_135370_(ShockwaveRender.DATA_COLOUR).z);
		float realAlpha = alpha;
		float colourAlpha = alpha;
		// Glowing keeps full alpha and scales the colour by the fade, while non-glowing keeps full
		// colour and fades alpha. Stored channels are on a 0–255 scale: for example, 204 with a
		// fade of 0.5 gives 0.4.
		if (glowing)
		{
			realAlpha = 1F;
		}
		else
		{
			colourAlpha = 1F;
		}
		float r = (float) colour.f_82479_ / 255F * colourAlpha;
		float g = (float) colour.f_82480_ / 255F * colourAlpha;
		float b = (float) colour.f_82481_ / 255F * colourAlpha;
		// (-1, -1, -1) means no colour was set, so draw white
		if (colour.equals(new Vec3(-1, -1, -1)))
		{
			r = colourAlpha;
			g = colourAlpha;
			b = colourAlpha;
		}

		// The first pass applies a half turn about X, which maps z to -z and reverses the square's
		// vertex order. The second pass, run only when glowing, turns back and emits the original
		// order, so both windings are drawn.
		for (int i = 0; i < (glowing ? 2 : 1); i++)
		{
			if (i == 0)
			{
				poseStack.m_252781_(new Quaternionf().rotateX(3.1415927F));
			}
			else
			{
				poseStack.m_252781_(new Quaternionf().rotateX(-3.1415927F));
			}
	
			vertexConsumer.m_252986_(matrix4f, -1.0F, 0, -1.0F).m_85950_(r, g, b, realAlpha).m_7421_(0, 0).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
			vertexConsumer.m_252986_(matrix4f, -1.0F, 0, 1.0F).m_85950_(r, g, b, realAlpha).m_7421_(0, 1).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 1.0F, 0, 1.0F).m_85950_(r, g, b, realAlpha).m_7421_(1, 1).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
			vertexConsumer.m_252986_(matrix4f, 1.0F, 0, -1.0F).m_85950_(r, g, b, realAlpha).m_7421_(1, 0).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
		}

	}

    /**
     * Returns the normal texture regardless of the glowing flag.
     */
    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull ShockwaveRender shockwaveRender) {
        return NORMAL_TEXTURE;
    }
}
