package selnonor.omnimobs.entities.iron_golem;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * The golem's body split the way IronGolemAnimation animates it: root, then "main" (the whole
 * body, pivoting at the hips), then "body" with "head" (and its "nose") and the upper arms "arm0"
 * (right) and "arm1" (left), whose forearms are "arm2" and "arm3"; the thighs "leg0" (right) and
 * "leg1" (left) hang from main, with the shins "leg2" and "leg3" below them. The part names must
 * match the animation channels exactly.
 */
public class IronGolemModel extends HierarchicalModel<IronGolem> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("omnimobs", "iron_golem"), "main");
    private final ModelPart root;
    private final ModelPart head;

    public IronGolemModel(ModelPart root) {
        this.root = root.m_171324_("root");
        this.head = this.root.m_171324_("main").m_171324_("body").m_171324_("head");
    }

    /**
     * Sizes follow the vanilla golem: 18 wide chest, 30 long arms split 15/15 at the elbow, 16
     * long legs split 8/8 at the knee, feet on the ground (24 units below the top of the render
     * box).
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The hips sit 13 above the ground, so main's rotations tip the whole golem about them.
        PartDefinition main = root.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -13.0F, 0.0F));
        PartDefinition body = main.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-9.0F, -2.0F, -6.0F, 18.0F, 12.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 70).m_171488_(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, -18.0F, 0.0F));
        PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -2.0F));
        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, -5.5F));
        PartDefinition arm0 = body.m_171599_("arm0", CubeListBuilder.m_171558_().m_171514_(60, 30).m_171488_(-2.0F, -2.5F, -3.0F, 4.0F, 15.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.0F, 0.0F, 0.0F));
        arm0.m_171599_("arm2", CubeListBuilder.m_171558_().m_171514_(60, 51).m_171488_(-2.0F, 0.0F, -3.0F, 4.0F, 15.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.5F, 0.0F));
        PartDefinition arm1 = body.m_171599_("arm1", CubeListBuilder.m_171558_().m_171514_(84, 30).m_171488_(-2.0F, -2.5F, -3.0F, 4.0F, 15.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(11.0F, 0.0F, 0.0F));
        arm1.m_171599_("arm3", CubeListBuilder.m_171558_().m_171514_(84, 51).m_171488_(-2.0F, 0.0F, -3.0F, 4.0F, 15.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.5F, 0.0F));
        PartDefinition leg0 = main.m_171599_("leg0", CubeListBuilder.m_171558_().m_171514_(37, 0).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 0.0F, 0.0F));
        leg0.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(37, 13).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 5.0F, 0.0F));
        PartDefinition leg1 = main.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 0.0F, 0.0F));
        leg1.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(60, 13).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 5.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * The golem's states play the animations of the same name, except smashAnimationState, which
     * plays slam.
     */
    @Override
    public void m_6973_(@NotNull IronGolem entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        this.m_233381_(entity.idleAnimationState, IronGolemAnimation.idle, ageInTicks);
        this.m_233381_(entity.punchAnimationState, IronGolemAnimation.punch, ageInTicks);
        this.m_233381_(entity.punch2AnimationState, IronGolemAnimation.punch2, ageInTicks);
        this.m_233381_(entity.bangAnimationState, IronGolemAnimation.bang, ageInTicks);
        this.m_233381_(entity.smashAnimationState, IronGolemAnimation.slam, ageInTicks);
        this.m_233381_(entity.musclesAnimationState, IronGolemAnimation.muscles, ageInTicks);
        this.m_233381_(entity.stompAnimationState, IronGolemAnimation.stomp, ageInTicks);
        this.m_233381_(entity.armWaveAnimationState, IronGolemAnimation.armWave, ageInTicks);
        this.m_233381_(entity.armWave2AnimationState, IronGolemAnimation.armWave2, ageInTicks);
        this.m_267799_(IronGolemAnimation.walk, limbSwing, limbSwingAmount, 1.5F, 2.5F);
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public @NotNull ModelPart m_142109_() {
        return this.root;
    }
}
