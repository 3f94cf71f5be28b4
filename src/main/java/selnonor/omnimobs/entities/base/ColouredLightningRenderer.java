package selnonor.omnimobs.entities.base;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import selnonor.omnimobs.GlobalTextures;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Draws a bolt the way vanilla lightning is drawn (a main branch of 8 segments of 16 blocks, two
 * side branches, four nested widths, all from the bolt's seed), in the bolt's own colour.
 */
public class ColouredLightningRenderer extends EntityRenderer<ColouredLightning> {

    public ColouredLightningRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public void m_7392_(@NotNull ColouredLightning lightning, float yaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int light) {
        Vector3f colour = lightning.getColour();
        // Stored colour is 0..255; unset (-1) keeps vanilla's pale blue.
        float r = colour.x < 0 ? 0.45F : colour.x / 255F;
        float g = colour.y < 0 ? 0.45F : colour.y / 255F;
        float b = colour.z < 0 ? 0.5F : colour.z / 255F;

        // Offsets of the main branch, built from the top down, so the bottom point sits on the
        // entity's position.
        float[] offsetsX = new float[8];
        float[] offsetsZ = new float[8];
        float x = 0.0F;
        float z = 0.0F;
        RandomSource random = RandomSource.m_216335_(lightning.f_20859_);
        for (int i = 7; i >= 0; i--) {
            offsetsX[i] = x;
            offsetsZ[i] = z;
            x += (float) (random.m_188503_(11) - 5);
            z += (float) (random.m_188503_(11) - 5);
        }

        VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110502_());
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        for (int layer = 0; layer < 4; layer++) {
            RandomSource branchRandom = RandomSource.m_216335_(lightning.f_20859_);
            for (int branch = 0; branch < 3; branch++) {
                // Branch 0 is the full bolt; the side branches start lower and span 3 segments.
                int top = branch > 0 ? 7 - branch : 7;
                int bottom = branch > 0 ? top - 2 : 0;
                float pointX = offsetsX[top] - x;
                float pointZ = offsetsZ[top] - z;
                for (int segment = top; segment >= bottom; segment--) {
                    float lastX = pointX;
                    float lastZ = pointZ;
                    int spread = branch == 0 ? 5 : 15;
                    pointX += (float) (branchRandom.m_188503_(spread * 2 + 1) - spread);
                    pointZ += (float) (branchRandom.m_188503_(spread * 2 + 1) - spread);
                    float width = 0.1F + layer * 0.2F;
                    float lowerWidth = width;
                    if (branch == 0) {
                        width *= segment * 0.1F + 1.0F;
                        lowerWidth *= (segment - 1.0F) * 0.1F + 1.0F;
                    }
                    quad(matrix4f, vertexConsumer, pointX, pointZ, segment, lastX, lastZ, r, g, b, width, lowerWidth, false, false, true, false);
                    quad(matrix4f, vertexConsumer, pointX, pointZ, segment, lastX, lastZ, r, g, b, width, lowerWidth, true, false, true, true);
                    quad(matrix4f, vertexConsumer, pointX, pointZ, segment, lastX, lastZ, r, g, b, width, lowerWidth, true, true, false, true);
                    quad(matrix4f, vertexConsumer, pointX, pointZ, segment, lastX, lastZ, r, g, b, width, lowerWidth, false, true, false, false);
                }
            }
        }
    }

    /**
     * One side of a segment from height segment*16 to (segment+1)*16; the flags pick which corner
     * of the square cross-section each edge runs along.
     */
    private static void quad(Matrix4f matrix4f, VertexConsumer vertexConsumer, float lowerX, float lowerZ, int segment, float upperX, float upperZ, float r, float g, float b, float upperWidth, float lowerWidth, boolean x1, boolean z1, boolean x2, boolean z2) {
        vertexConsumer.m_252986_(matrix4f, lowerX + (x1 ? lowerWidth : -lowerWidth), segment * 16F, lowerZ + (z1 ? lowerWidth : -lowerWidth)).m_85950_(r, g, b, 0.3F).m_5752_();
        vertexConsumer.m_252986_(matrix4f, upperX + (x1 ? upperWidth : -upperWidth), (segment + 1) * 16F, upperZ + (z1 ? upperWidth : -upperWidth)).m_85950_(r, g, b, 0.3F).m_5752_();
        vertexConsumer.m_252986_(matrix4f, upperX + (x2 ? upperWidth : -upperWidth), (segment + 1) * 16F, upperZ + (z2 ? upperWidth : -upperWidth)).m_85950_(r, g, b, 0.3F).m_5752_();
        vertexConsumer.m_252986_(matrix4f, lowerX + (x2 ? lowerWidth : -lowerWidth), segment * 16F, lowerZ + (z2 ? lowerWidth : -lowerWidth)).m_85950_(r, g, b, 0.3F).m_5752_();
    }

    /**
     * The bolt is drawn untextured; this is only the lookup the renderer API asks for.
     */
    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull ColouredLightning lightning) {
        return GlobalTextures.SOLID_WHITE;
    }
}
