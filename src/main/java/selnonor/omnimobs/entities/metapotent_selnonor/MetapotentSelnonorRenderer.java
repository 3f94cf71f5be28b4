/*
 * Draws the boss on the client: a body model scaled by ten and turned by the boss's getRotY, two
 * tinted aura passes from a render layer, a burst of translucent light rays above it, and a
 * textured quad for each StarVFX in the boss's star list. m_7392_ leads the path, calling
 * renderLiving (which runs m_7523_, m_7546_, the model and the layers), then lightRays, then
 * renderStars. Timing comes from the boss's tickCount and MetapotentSelnonorLevel.getPartialTick
 * rather than the values the engine passes in. Entities with isEntity set draw nothing.
 */
package selnonor.omnimobs.entities.metapotent_selnonor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import selnonor.omnimobs.GlobalTextures;

import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Pose;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class MetapotentSelnonorRenderer extends MobRenderer<MetapotentSelnonorEntity, MetapotentSelnonorModel> {

    /// Textures:
    private static final ResourceLocation TEXTURE = new ResourceLocation("omnimobs", "textures/entities/selnonor.png");
    private static final ResourceLocation AURA_TEXTURE = new ResourceLocation("omnimobs", "textures/entities/meta_aura.png");
    private static final ResourceLocation STAR_TEXTURE = new ResourceLocation("omnimobs", "textures/vfx/glow.png");

    /**
     * Applied on all three axes in m_7546_, after the model's -1, -1, 1 flip in renderLiving.
     */
    public static final float scale = 10.0f;

    /**
     * With -0.5 and 1.0 this puts a ray's three far corners 120 degrees apart on a circle of
     * radius size: (-0.866, -0.5), (0.866, -0.5) and (0, 1) in x and z.
     */
    private static final float HALF_SQRT_3 = (float) (Math.sqrt(3) / 2f);

    public MetapotentSelnonorRenderer(EntityRendererProvider.Context context) {
        // The 5f is the shadow radius passed to MobRenderer; the anonymous layer draws the aura
        // over the body.
        super(context, new MetapotentSelnonorModel(context.m_174023_(MetapotentSelnonorModel.LAYER_LOCATION)), 5f);
        this.m_115326_(new RenderLayer<>(this) {
            @Override
            public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int packedLight, @NotNull MetapotentSelnonorEntity metapotentSelnonor, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (metapotentSelnonor.isEntity) {
                    return;
                }
                // Time comes from the boss's own tick count and MetapotentSelnonorLevel's partial
                // tick, not the entity's, so the scroll follows the boss clock.
                float time = (metapotentSelnonor.metapotentSelnonor.tickCount + MetapotentSelnonorLevel.getPartialTick());
                // Halving each channel dims the aura relative to the stored colours.
                float colourDivisor = 2f;
                VertexConsumer vertexConsumer;

                /// Light Blue
                vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110436_(AURA_TEXTURE, time / 50f, time / 50f));
                // The model is drawn only while m_20145_ is false, though the buffer is requested
                // either way.
                if (!metapotentSelnonor.m_20145_()) {
                    (this.m_117386_()).m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(metapotentSelnonor, 0.0F), MetapotentSelnonor.lightBlue[0] / colourDivisor, MetapotentSelnonor.lightBlue[1] / colourDivisor, MetapotentSelnonor.lightBlue[2] / colourDivisor, 1.0F);
                }

                /// Purple
                vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110436_(AURA_TEXTURE, time / 50f, time / -50f));
                // This pass negates the second value, e.g. 2 and -2 at time 100 against 2 and 2
                // above, so the two layers drift apart.
                if (!metapotentSelnonor.m_20145_()) {
                    (this.m_117386_()).m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(metapotentSelnonor, 0.0F), MetapotentSelnonor.purple[0] / colourDivisor, MetapotentSelnonor.purple[1] / colourDivisor, MetapotentSelnonor.purple[2] / colourDivisor, 1.0F);
                }
            }
        });
    }

    @Override
    protected void m_7546_(@NotNull MetapotentSelnonorEntity metapotentSelnonorEntity, PoseStack poseStack, float partialTicks) {
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull MetapotentSelnonorEntity metapotentSelnonorEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(@NotNull MetapotentSelnonorEntity metapotentSelnonorEntity, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int packedLight) {
        if (metapotentSelnonorEntity.isEntity) {
            return;
        }
        // Replacing the engine's partial tick makes the body, rays and stars all follow the boss's
        // level clock.
        partialTicks = MetapotentSelnonorLevel.getPartialTick();
        // Rotate stance based on mechanics
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252392_.m_252977_(metapotentSelnonorEntity.metapotentSelnonor.getRotY(partialTicks)));
        this.renderLiving(metapotentSelnonorEntity, entityYaw, partialTicks, poseStack, multiBufferSource, packedLight);
        poseStack.m_85849_();

        // Rays start 7.5 units above the origin with scale 10, and animate from the boss's
        // tickCount, not the entity's.
        lightRays(poseStack, metapotentSelnonorEntity.metapotentSelnonor.tickCount, partialTicks, 0.0f, 7.5f, 0.0f, 10.0f, multiBufferSource);

        // Render Stars
        this.renderStars(poseStack, partialTicks, multiBufferSource, metapotentSelnonorEntity);
    }

    @Override
    protected void m_7523_(MetapotentSelnonorEntity metapotentSelnonorEntity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        if (this.m_5936_(metapotentSelnonorEntity)) {
            // While m_5936_ holds, the yaw wobbles by cos(f_19797_ * 3.25) * π * 0.4, at most
            // about ±1.26.
            rotationYaw += (float) (Math.cos(metapotentSelnonorEntity.f_19797_ * 3.25) * Math.PI * 0.4F);
        }
        // The sleeping branch below applies rotationYaw itself, so the base 180 - yaw turn is
        // skipped for it.
        if (!metapotentSelnonorEntity.m_217003_(Pose.SLEEPING)) {
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f - rotationYaw));
        }
        if (metapotentSelnonorEntity.m_21209_()) {
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0f - metapotentSelnonorEntity.m_146909_()));
            // This spin grows without bound with (f_19797_ + partialTicks) * -75; e.g. 10 gives
            // -750.
            poseStack.m_252781_(Axis.f_252436_.m_252977_((metapotentSelnonorEntity.f_19797_ + partialTicks) * -75.0f));
        } else if (metapotentSelnonorEntity.m_217003_(Pose.SLEEPING)) {
            poseStack.m_252781_(Axis.f_252436_.m_252977_(rotationYaw));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(this.m_6441_(metapotentSelnonorEntity)));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(270.0f));
        } else if (m_194453_(metapotentSelnonorEntity)) {
            // Moving up by m_20206_ + 0.1 before the 180 turn keeps the flipped model over the
            // same height range instead of hanging below the origin.
            poseStack.m_252880_(0.0f, metapotentSelnonorEntity.m_20206_() + 0.1f, 0.0f);
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0f));
        }
    }
    private void renderStars(PoseStack poseStack, float partialTicks, MultiBufferSource multiBufferSource, MetapotentSelnonorEntity entity) {
        // Re-reading size() each pass and catching IndexOutOfBoundsException lets the loop
        // tolerate the list shrinking, since StarVFX.tick removes expired stars from it; null
        // entries are skipped.
        try {
            for (int i = 0; i < entity.metapotentSelnonor.stars.size(); i++) {
                StarVFX star = entity.metapotentSelnonor.stars.get(i);
                if (star != null) {
                    renderStar(poseStack, partialTicks, multiBufferSource, star, entity);
                }
            }
        } catch (IndexOutOfBoundsException ignored) {}
    }

    private void renderStar(PoseStack poseStack, float partialTicks, MultiBufferSource multiBufferSource, StarVFX star, MetapotentSelnonorEntity entity) {
        poseStack.m_85836_();
        {
            // Translate
            poseStack.m_85837_(-entity.metapotentSelnonor.getPos().f_82479_, -entity.metapotentSelnonor.getPos().f_82480_, -entity.metapotentSelnonor.getPos().f_82481_);
            // Subtracting the boss's getPos() and then adding star.position turns the star's
            // stored position into an offset from the boss.
            poseStack.m_85837_(star.position.f_82479_, star.position.f_82480_, star.position.f_82481_);
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
            Matrix3f matrix3f = poseStack.m_85850_().m_252943_();

            // Rotate
            poseStack.m_252781_(this.f_114476_.m_253208_());

            // Scale
            poseStack.m_85841_(star.size * 10f, star.size * 10f, star.size * 10f);

            VertexConsumer vertexConsumer = multiBufferSource.m_6299_(RenderType.m_110488_(STAR_TEXTURE));

            // Render
            float r = Mth.m_14179_(partialTicks, star.oldColour[0], star.colour[0]);
            float g = Mth.m_14179_(partialTicks, star.oldColour[1], star.colour[1]);
            float b = Mth.m_14179_(partialTicks, star.oldColour[2], star.colour[2]);
            float l = Mth.m_14179_(partialTicks, star.oldColour[3], star.colour[3]);
            // Each channel is computed from oldColour and colour with partialTicks; multiplying r,
            // g and b by l makes a fading star also darken, e.g. colour (1, 1, 1, 0.5) gives 0.5,
            // 0.5, 0.5 with alpha 0.5.
            r *= l;
            g *= l;
            b *= l;
            int light = 15;

            // The quad spans -1 to 1 on x and y with texture coordinates running 0 to 1 across the
            // same corners, so STAR_TEXTURE covers it once.
            vertexConsumer.m_252986_(matrix4f, -1.0F, -1.0F, 0.0F).m_85950_(r, g, b, l).m_7421_(0.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            vertexConsumer.m_252986_(matrix4f, -1.0F, 1.0F, 0.0F).m_85950_(r, g, b, l).m_7421_(0.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            vertexConsumer.m_252986_(matrix4f, 1.0F, 1.0F, 0.0F).m_85950_(r, g, b, l).m_7421_(1.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            vertexConsumer.m_252986_(matrix4f, 1.0F, -1.0F, 0.0F).m_85950_(r, g, b, l).m_7421_(1.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
        }
        poseStack.m_85849_();
    }

    private void renderLiving(MetapotentSelnonorEntity metapotentSelnonor, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
        poseStack.m_85836_();
        // f_102608_ on the model is set from m_115342_ before either model animation call.
        this.f_115290_.f_102608_ = this.m_115342_(metapotentSelnonor, partialTicks);

        // Body Rotations
        float bodyYaw = Mth.m_14189_(partialTicks, metapotentSelnonor.f_20884_, metapotentSelnonor.f_20883_);
        float headYaw = Mth.m_14189_(partialTicks, metapotentSelnonor.f_20886_, metapotentSelnonor.f_20885_);
        // netHeadYaw is the head's yaw relative to the body, e.g. head 30 and body 10 give 20.
        float netHeadYaw = headYaw - bodyYaw;
        float xRot = Mth.m_14179_(partialTicks, metapotentSelnonor.f_19860_, metapotentSelnonor.m_146909_());
        // Both angles are negated under the same m_194453_ test that makes m_7523_ turn the model
        // upside down.
        if (m_194453_(metapotentSelnonor)) {
            xRot *= -1.0F;
            netHeadYaw *= -1.0F;
        }
        if (metapotentSelnonor.m_217003_(Pose.SLEEPING)) {
            Direction direction = metapotentSelnonor.m_21259_();
            // A sleeping body shifts against the m_21259_ direction by m_20236_(STANDING) minus
            // 0.1; a null direction means no shift.
            if (direction != null) {
                float sleepOffset = metapotentSelnonor.m_20236_(Pose.STANDING) - 0.1F;
                poseStack.m_252880_(-direction.m_122429_() * sleepOffset, 0.0F, -direction.m_122431_() * sleepOffset);
            }
        }
        float ageInTicks = this.m_6930_(metapotentSelnonor, partialTicks);
        this.m_7523_(metapotentSelnonor, poseStack, ageInTicks, bodyYaw, partialTicks);

        // Transformations for model
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        this.m_7546_(metapotentSelnonor, poseStack, partialTicks);
        // Order matters: after the -1, -1, 1 flip and the scale of 10, this -1.501 on y lands
        // 15.01 units up, since -1 × 10 × -1.501 = 15.01.
        poseStack.m_252880_(0.0F, -1.501F, 0.0F);
        // Animation Calculations
        float walkSpeed = metapotentSelnonor.f_267362_.m_267711_(partialTicks);
        float walkPos = metapotentSelnonor.f_267362_.m_267590_(partialTicks);
        if (walkSpeed > 1.0F) {
            walkSpeed = 1.0F;
        }
        // Model
        this.f_115290_.m_6839_(metapotentSelnonor, walkPos, walkSpeed, partialTicks);
        this.f_115290_.m_6973_(metapotentSelnonor, walkPos, walkSpeed, ageInTicks, netHeadYaw, xRot);

        Minecraft minecraft = Minecraft.m_91087_();
        boolean visible = this.m_5933_(metapotentSelnonor);
        // visibleToPlayer holds when m_5933_ is false and m_20177_ for the local player is also
        // false; it drops the body's alpha to 0.15 below.
        boolean visibleToPlayer = !visible && !metapotentSelnonor.m_20177_(minecraft.f_91074_);
        boolean glowing = minecraft.m_91314_(metapotentSelnonor);
        RenderType renderType = this.m_7225_(metapotentSelnonor, visible, visibleToPlayer, glowing);
        // A null render type skips only the body; the layers still run.
        if (renderType != null) {
            VertexConsumer vertexConsumer = multiBufferSource.m_6299_(renderType);
            int packedOverlay = OverlayTexture.m_118093_(OverlayTexture.m_118088_(this.m_6931_(metapotentSelnonor, partialTicks)), OverlayTexture.m_118096_(false));
            this.f_115290_.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, visibleToPlayer ? 0.15F : 1.0F);
        }

        // The layers, including the aura from the constructor, draw under the same flipped and
        // scaled pose as the body, and only when m_5833_ is false.
        if (!metapotentSelnonor.m_5833_()) {
            Iterator<RenderLayer<MetapotentSelnonorEntity, MetapotentSelnonorModel>> layer = this.f_115291_.iterator();
            while (layer.hasNext()) {
                layer.next().m_6494_(poseStack, multiBufferSource, packedLight, metapotentSelnonor, walkPos, walkSpeed, partialTicks, ageInTicks, netHeadYaw, xRot);
            }
        }
        poseStack.m_85849_();
    }


    public static void lightRays(PoseStack poseStack, float time, float partialTicks, float pX, float pY, float pZ, float scale, MultiBufferSource buffer) {
        // Dividing by 5000 keeps the spin slow: at tick 5000 the last rotation gains only 90.
        time = (time + partialTicks) / 5000.0F;
        // A fixed seed replays the same random sequence every frame, so each ray keeps its
        // direction, length and width between frames; only time changes their spin.
        RandomSource randomsource = RandomSource.m_216335_(432L);
        VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110488_(GlobalTextures.SOLID_WHITE));
        poseStack.m_85836_();
        poseStack.m_252880_(pX, pY, pZ);

        for(int i = 0; i < 1000f; ++i) {
            // Rotations are not reset per ray, so each ray's turn builds on all earlier ones; the
            // result still repeats each frame because the seed does.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(randomsource.m_188501_() * 360.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(randomsource.m_188501_() * 360.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(randomsource.m_188501_() * 360.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(randomsource.m_188501_() * 360.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(randomsource.m_188501_() * 360.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(randomsource.m_188501_() * 360.0F + time * 90.0F));
            // A draw of 0.5 at scale 10 gives length 52.5 and width 5.
            float length = randomsource.m_188501_() * 10.5F * scale;
            float size = randomsource.m_188501_() * 1.0F * scale;
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
            Matrix3f matrix3f = poseStack.m_85850_().m_252943_();
            // Alpha 50 of 255 is given through the float-colour path as 50 / 255, and each colour
            // is divided by 10.
            float alpha = 50 / 255f;
            // Each ray is three triangles sharing the coloured apex at the origin, two purple and
            // one light blue, each closed by two of the three far corners so together they wrap
            // the sides of a pyramid.
            float colourDivisor = 10;

            /// Purple
            vertex01(vertexconsumer, matrix4f, matrix3f, MetapotentSelnonor.purple[0] / colourDivisor, MetapotentSelnonor.purple[1] / colourDivisor, MetapotentSelnonor.purple[2] / colourDivisor, alpha);
            vertex2(vertexconsumer, matrix4f, matrix3f, length, size);
            vertex3(vertexconsumer, matrix4f, matrix3f, length, size);

            /// Purple
            vertex01(vertexconsumer, matrix4f, matrix3f, MetapotentSelnonor.purple[0] / colourDivisor, MetapotentSelnonor.purple[1] / colourDivisor, MetapotentSelnonor.purple[2] / colourDivisor, alpha);
            vertex3(vertexconsumer, matrix4f, matrix3f, length, size);
            vertex4(vertexconsumer, matrix4f, matrix3f, length, size);

            /// Light Blue
            vertex01(vertexconsumer, matrix4f, matrix3f, MetapotentSelnonor.lightBlue[0] / colourDivisor, MetapotentSelnonor.lightBlue[1] / colourDivisor, MetapotentSelnonor.lightBlue[2] / colourDivisor, alpha);
            vertex4(vertexconsumer, matrix4f, matrix3f, length, size);
            vertex2(vertexconsumer, matrix4f, matrix3f, length, size);
        }

        poseStack.m_85849_();
    }

    /**
     * The apex carries the ray's colour and alpha, while vertex2, vertex3 and vertex4 write zero
     * colour and alpha, so each face fades out toward its far end.
     */
    private static void vertex01(VertexConsumer vertexConsumer, Matrix4f matrix4f, Matrix3f matrix3f, float r, float g, float b, float alpha) {
        vertexConsumer.m_252986_(matrix4f, 0.0F, 0.0F, 0.0F).m_85950_(r, g, b, alpha).m_7421_(0.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(15).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
    }

    /**
     * The far corners all sit at height length, so a ray points along its local y.
     */
    private static void vertex2(VertexConsumer vertexConsumer, Matrix4f matrix4f, Matrix3f matrix3f, float length, float size) {
        vertexConsumer.m_252986_(matrix4f, -HALF_SQRT_3 * size, length, -0.5F * size).m_6122_(0, 0, 0, 0).m_7421_(0.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(15).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
    }

    private static void vertex3(VertexConsumer vertexConsumer, Matrix4f matrix4f, Matrix3f matrix3f, float length, float size) {
        vertexConsumer.m_252986_(matrix4f, HALF_SQRT_3 * size, length, -0.5F * size).m_6122_(0, 0, 0, 0).m_7421_(0.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(15).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
    }

    private static void vertex4(VertexConsumer vertexConsumer, Matrix4f matrix4f, Matrix3f matrix3f, float length, float size) {
        vertexConsumer.m_252986_(matrix4f, 0.0F, length, 1.0F * size).m_6122_(0, 0, 0, 0).m_7421_(0.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(15).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
    }
}
