// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.LivingEntityRenderer (not Mojang's code): the
// living-entity render path of the game: body rotation and death flip, model flip/scale, walk values, setupAnim,
// the model pass with the hurt overlay, then the layers. getOverlayCoords and getFlipDegrees are mixin targets.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;

/**
 * Follows the game's living-entity path step by step, but the Forge RenderLivingEvent pre and post
 * events are never posted, so listeners cannot cancel or wrap the draw.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    /** addLayer */
    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return this.f_115291_.add(layer);
    }

    @Override
    public M m_7200_() {
        return this.f_115290_;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        this.f_115290_.f_102608_ = this.m_115342_(entity, partialTick);
        this.f_115290_.f_102609_ = entity.m_20159_();
        this.f_115290_.f_102610_ = entity.m_6162_();
        float bodyYaw = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
        float headYaw = Mth.m_14189_(partialTick, entity.f_20886_, entity.f_20885_);
        // The game clamps a passenger's body yaw to within 85 degrees of its head when the vehicle
        // is a living entity; no such clamp happens here, so a ridden head can turn freely
        // relative to the body.
        float netHeadYaw = headYaw - bodyYaw;
        float headPitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        if (m_194453_(entity)) {
            headPitch *= -1.0F;
            netHeadYaw *= -1.0F;
        }
        float ageInTicks = this.m_6930_(entity, partialTick);
        this.m_7523_(entity, poseStack, ageInTicks, bodyYaw, partialTick);
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        this.m_7546_(entity, poseStack, partialTick);
        poseStack.m_252880_(0.0F, -1.501F, 0.0F);
        float walkSpeed = 0.0F;
        float walkPos = 0.0F;
        if (!entity.m_20159_() && entity.m_6084_()) {
            walkSpeed = entity.f_267362_.m_267711_(partialTick);
            walkPos = entity.f_267362_.m_267590_(partialTick);
            if (entity.m_6162_()) {
                walkPos *= 3.0F;
            }
            if (walkSpeed > 1.0F) {
                walkSpeed = 1.0F;
            }
        }
        this.f_115290_.m_6839_(entity, walkPos, walkSpeed, partialTick);
        this.f_115290_.m_6973_(entity, walkPos, walkSpeed, ageInTicks, netHeadYaw, headPitch);
        Minecraft minecraft = Minecraft.m_91087_();
        boolean bodyVisible = this.m_5933_(entity);
        boolean translucent = !bodyVisible && !entity.m_20177_(minecraft.f_91074_);
        boolean glowing = minecraft.m_91314_(entity);
        RenderType renderType = this.m_7225_(entity, bodyVisible, translucent, glowing);
        if (renderType != null) {
            VertexConsumer consumer = buffer.m_6299_(renderType);
            int overlay = m_115338_(entity, this.m_6931_(entity, partialTick));
            this.f_115290_.m_7695_(poseStack, consumer, packedLight, overlay, 1.0F, 1.0F, 1.0F, translucent ? 0.15F : 1.0F);
        }
        if (!entity.m_5833_()) {
            for (RenderLayer<T, M> layer : this.f_115291_) {
                layer.m_6494_(poseStack, buffer, packedLight, entity, walkPos, walkSpeed, partialTick, ageInTicks, netHeadYaw, headPitch);
            }
        }
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    /** getRenderType */
    protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        ResourceLocation texture = this.m_5478_(entity);
        if (translucent) {
            return RenderType.m_110467_(texture);
        } else if (bodyVisible) {
            return this.f_115290_.m_103119_(texture);
        }
        return glowing ? RenderType.m_110491_(texture) : null;
    }

    /** getOverlayCoords: red while hurt or dying, white by u. */
    public static int m_115338_(LivingEntity entity, float u) {
        return OverlayTexture.m_118093_(OverlayTexture.m_118088_(u), OverlayTexture.m_118096_(entity.f_20917_ > 0 || entity.f_20919_ > 0));
    }

    /** isBodyVisible */
    protected boolean m_5933_(T entity) {
        return !entity.m_20145_();
    }

    /** isShaking */
    protected boolean m_5936_(T entity) {
        return entity.m_146890_();
    }

    /** isEntityUpsideDown: named Dinnerbone or Grumm */
    public static boolean m_194453_(LivingEntity entity) {
        // Only entities with a custom name are checked here. The game also checks players by their
        // own name, and flips them only when the cape part is shown.
        if (entity.m_7770_() != null) {
            String name = entity.m_7755_().getString().replaceAll("\u00a7.", "");
            return "Dinnerbone".equals(name) || "Grumm".equals(name);
        }
        return false;
    }

    /** setupRotations */
    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        if (this.m_5936_(entity)) {
            rotationYaw += (float) (Math.cos(entity.f_19797_ * 3.25) * Math.PI * 0.4F);
        }
        if (!entity.m_217003_(Pose.SLEEPING)) {
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - rotationYaw));
        }
        if (entity.f_20919_ > 0) {
            float f = (entity.f_20919_ + partialTick - 1.0F) / 20.0F * 1.6F;
            f = Math.min(1.0F, (float) Math.sqrt(f));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(f * this.m_6441_(entity)));
        } else if (entity.m_21209_()) {
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F - entity.m_146909_()));
            poseStack.m_252781_(Axis.f_252436_.m_252977_((entity.f_19797_ + partialTick) * -75.0F));
        } else if (entity.m_217003_(Pose.SLEEPING)) {
            Direction direction = entity.m_21259_();
            float f1 = direction != null ? sleepDirectionToRotation(direction) : rotationYaw;
            poseStack.m_252781_(Axis.f_252436_.m_252977_(f1));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(this.m_6441_(entity)));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(270.0F));
        } else if (m_194453_(entity)) {
            poseStack.m_252880_(0.0F, entity.m_20206_() + 0.1F, 0.0F);
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
        }
    }

    private static float sleepDirectionToRotation(Direction direction) {
        return switch (direction) {
            case SOUTH -> 90.0F;
            case NORTH -> 270.0F;
            case EAST -> 180.0F;
            default -> 0.0F;
        };
    }

    /** getAttackAnim */
    protected float m_115342_(T entity, float partialTick) {
        return entity.m_21324_(partialTick);
    }

    /** getBob */
    protected float m_6930_(T entity, float partialTick) {
        return entity.f_19797_ + partialTick;
    }

    /** getFlipDegrees */
    protected float m_6441_(T entity) {
        return 90.0F;
    }

    /** getWhiteOverlayProgress */
    protected float m_6931_(T entity, float partialTick) {
        return 0.0F;
    }

    /** scale */
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }
}
