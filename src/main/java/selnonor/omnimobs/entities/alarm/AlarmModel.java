package selnonor.omnimobs.entities.alarm;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ArmedModel;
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
import net.minecraft.world.entity.HumanoidArm;

import org.jetbrains.annotations.NotNull;

/**
 * A player-sized humanoid split the way AlarmAnimation animates it: root, then "All" (the whole
 * body, pivoting at the hips), then "Body" with "Head", "RightArm" and "LeftArm", and the legs
 * "RightLeg" and "LeftLeg" under All. Each limb has its lower segment ("RightLowerArm", ...) as a
 * child, so the upper segment carries it. The part names must match the animation channels
 * exactly.
 */
public class AlarmModel extends HierarchicalModel<Alarm> implements ArmedModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("omnimobs", "alarm"), "main");
    private final ModelPart root;
    private final ModelPart all;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart rightLowerArm;
    private final ModelPart leftArm;
    private final ModelPart leftLowerArm;

    public AlarmModel(ModelPart root) {
        this.root = root.m_171324_("root");
        this.all = this.root.m_171324_("All");
        this.body = this.all.m_171324_("Body");
        this.head = this.body.m_171324_("Head");
        this.rightArm = this.body.m_171324_("RightArm");
        this.rightLowerArm = this.rightArm.m_171324_("RightLowerArm");
        this.leftArm = this.body.m_171324_("LeftArm");
        this.leftLowerArm = this.leftArm.m_171324_("LeftLowerArm");
    }

    /**
     * Player proportions on a 64 by 64 skin: hips 12 above the ground, 12 long arms and legs, each
     * split 6/6 at the elbow or knee.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        PartDefinition all = root.m_171599_("All", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -12.0F, 0.0F));
        PartDefinition body = all.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        body.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));
        PartDefinition rightArm = body.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -10.0F, 0.0F));
        rightArm.m_171599_("RightLowerArm", CubeListBuilder.m_171558_().m_171514_(40, 26).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 4.0F, 0.0F));
        PartDefinition leftArm = body.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, -10.0F, 0.0F));
        leftArm.m_171599_("LeftLowerArm", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 4.0F, 0.0F));
        PartDefinition rightLeg = all.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 0.0F, 0.0F));
        rightLeg.m_171599_("RightLowerLeg", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 6.0F, 0.0F));
        PartDefinition leftLeg = all.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 0.0F, 0.0F));
        leftLeg.m_171599_("LeftLowerLeg", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 6.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Alarm's state names differ from the animations they play: swordAnimationStateN plays
     * swordAttackN, parryAnimationStateN plays swordParryN, dodge1 and dodge2 play dodgeLeft and
     * dodgeRight (Alarm's dodge 1 turns left, 2 right), flip1 plays backFlip and bowAnimationState
     * plays bow.
     */
    @Override
    public void m_6973_(@NotNull Alarm entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        this.m_233381_(entity.idleAnimationState, AlarmAnimation.idle, ageInTicks);
        this.m_233381_(entity.swordAnimationState1, AlarmAnimation.swordAttack1, ageInTicks);
        this.m_233381_(entity.swordAnimationState2, AlarmAnimation.swordAttack2, ageInTicks);
        this.m_233381_(entity.swordAnimationState3, AlarmAnimation.swordAttack3, ageInTicks);
        this.m_233381_(entity.swordAnimationState4, AlarmAnimation.swordAttack4, ageInTicks);
        this.m_233381_(entity.swordAnimationState5, AlarmAnimation.swordAttack5, ageInTicks);
        this.m_233381_(entity.parryAnimationState1, AlarmAnimation.swordParry1, ageInTicks);
        this.m_233381_(entity.parryAnimationState2, AlarmAnimation.swordParry2, ageInTicks);
        this.m_233381_(entity.parryAnimationState3, AlarmAnimation.swordParry3, ageInTicks);
        this.m_233381_(entity.dodge1, AlarmAnimation.dodgeLeft, ageInTicks);
        this.m_233381_(entity.dodge2, AlarmAnimation.dodgeRight, ageInTicks);
        this.m_233381_(entity.flip1, AlarmAnimation.backFlip, ageInTicks);
        this.m_233381_(entity.bowAnimationState, AlarmAnimation.bow, ageInTicks);
        this.m_267799_(AlarmAnimation.walk, limbSwing, limbSwingAmount, 1.5F, 2.5F);
    }

    /**
     * Follows the chain down to the lower arm. The held-item layer then moves a further 10 units
     * down and 1 out, as it does for a one-piece vanilla arm, so this first steps back up 4 and in
     * 1 to leave the item in the 6 long forearm's hand.
     */
    @Override
    public void m_6002_(@NotNull HumanoidArm arm, @NotNull PoseStack poseStack) {
        boolean right = arm == HumanoidArm.RIGHT;
        this.root.m_104299_(poseStack);
        this.all.m_104299_(poseStack);
        this.body.m_104299_(poseStack);
        (right ? this.rightArm : this.leftArm).m_104299_(poseStack);
        (right ? this.rightLowerArm : this.leftLowerArm).m_104299_(poseStack);
        poseStack.m_252880_(right ? 1.0F / 16.0F : -1.0F / 16.0F, -0.25F, 0.0F);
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
