/*
 * Builds and animates a model with a four-leg body, a six-segment tail and a head carrying snout,
 * jaw, whiskers and ears. createBodyLayer describes the part tree with offsets relative to each
 * parent, and the constructor takes the baked tree and keeps a reference to each named part,
 * looking each one up under the same parent it was added to. Each frame, m_6973_ first runs
 * m_233569_ over every part under root, then turns the head from the yaw and pitch inputs, then
 * applies every animation state of the entity and finally the walk cycle. m_7695_ draws the whole
 * tree through the root part.
 */
package selnonor.omnimobs.entities.silverlight;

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

public class SilverlightModel<T extends Silverlight> extends HierarchicalModel<T> {
	/**
	 * Key for this model's layer, made from the namespace "modid", the path "silverlight" and the
	 * layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "silverlight"), "main");
	/**
	 * Holds the child named "root", not the part passed to the constructor; every other field is a
	 * descendant of it.
	 */
	private final ModelPart root;
	private final ModelPart main;
	private final ModelPart cat;
	private final ModelPart belly;
	/**
	 * The six tail fields form one chain, each segment a child of the one before, so a turn given
	 * to an earlier segment carries all later ones with it.
	 */
	private final ModelPart tail1;
	private final ModelPart tail2;
	private final ModelPart tail3;
	private final ModelPart tail4;
	private final ModelPart tail5;
	private final ModelPart tail6;
	private final ModelPart rightleg;
	private final ModelPart rightlowerleg;
	private final ModelPart rightpaw;
	private final ModelPart rightleg2;
	private final ModelPart rightlowerleg2;
	private final ModelPart rightpaw2;
	private final ModelPart leftleg;
	private final ModelPart leftlowerleg;
	private final ModelPart leftpaw;
	private final ModelPart leftleg2;
	private final ModelPart leftlowerleg2;
	private final ModelPart leftpaw2;
	private final ModelPart head;
	private final ModelPart snout;
	private final ModelPart whiskers;
	private final ModelPart whiskers2;
	private final ModelPart jaw;
	private final ModelPart ear;
	private final ModelPart ear2;

	/**
	 * Each string here must match a name given in createBodyLayer, and each lookup is made on the
	 * same parent that part was added under. head_r1, whisker_r1 and whisker_r2 get no field, so
	 * they are reached only through their parents.
	 */
	public SilverlightModel(ModelPart root) {
		// The argument is only the entry point; m_142109_ returns this child, and m_7695_ draws
		// from it.
		this.root = root.m_171324_("root");
		this.main = this.root.m_171324_("main");
		this.cat = this.main.m_171324_("cat");
		this.belly = this.cat.m_171324_("belly");
		this.tail1 = this.cat.m_171324_("tail1");
		this.tail2 = this.tail1.m_171324_("tail2");
		this.tail3 = this.tail2.m_171324_("tail3");
		this.tail4 = this.tail3.m_171324_("tail4");
		this.tail5 = this.tail4.m_171324_("tail5");
		this.tail6 = this.tail5.m_171324_("tail6");
		this.rightleg = this.cat.m_171324_("rightleg");
		this.rightlowerleg = this.rightleg.m_171324_("rightlowerleg");
		this.rightpaw = this.rightlowerleg.m_171324_("rightpaw");
		this.rightleg2 = this.cat.m_171324_("rightleg2");
		this.rightlowerleg2 = this.rightleg2.m_171324_("rightlowerleg2");
		this.rightpaw2 = this.rightlowerleg2.m_171324_("rightpaw2");
		this.leftleg = this.cat.m_171324_("leftleg");
		this.leftlowerleg = this.leftleg.m_171324_("leftlowerleg");
		this.leftpaw = this.leftlowerleg.m_171324_("leftpaw");
		this.leftleg2 = this.cat.m_171324_("leftleg2");
		this.leftlowerleg2 = this.leftleg2.m_171324_("leftlowerleg2");
		this.leftpaw2 = this.leftlowerleg2.m_171324_("leftpaw2");
		this.head = this.cat.m_171324_("head");
		this.snout = this.head.m_171324_("snout");
		this.whiskers = this.snout.m_171324_("whiskers");
		this.whiskers2 = this.snout.m_171324_("whiskers2");
		this.jaw = this.snout.m_171324_("jaw");
		this.ear = this.head.m_171324_("ear");
		this.ear2 = this.head.m_171324_("ear2");
	}

	/**
	 * Cube positions are relative to each part's pivot, and each pivot is relative to its
	 * parent's, so moving a parent moves every child defined below it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// root sits 24 units along the second axis and cat adds -15, with main adding nothing, so
		// the body pivot ends 24 - 15 = 9 units from the model origin.
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition main = root.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition cat = main.m_171599_("cat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -15.0F, 1.0F));

		// The belly cube is 8 × 32 × 12, spanning -16 to 16 along its own second axis; its
		// six-value pose carries 1.5708, about π/2, so the long span ends up along the third axis,
		// from 1 - 16 = -15 to 1 + 16 = 17, which puts the head pivot at -15 and tail1 at 15.9956
		// near its two ends.
		cat.m_171599_("belly", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -16.0F, -6.0F, 8.0F, 32.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.4F, 1.0F, 1.5708F, 0.0F, 0.0F));

		// Every tail cube is 6 deep starting at 0 and every next segment is offset 6, so the
		// segments meet end to end: tail2 starts at 6 from tail1's pivot, tail3 at 12, and tail6
		// at 30.
		PartDefinition tail1 = cat.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.016F, 15.9956F));

		PartDefinition tail2 = tail1.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(57, 54).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

		PartDefinition tail3 = tail2.m_171599_("tail3", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

		PartDefinition tail4 = tail3.m_171599_("tail4", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

		PartDefinition tail5 = tail4.m_171599_("tail5", CubeListBuilder.m_171558_().m_171514_(36, 54).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

		// A second, smaller 3.5 × 3.5 × 1 cube, from 6 to 7, closes the end of the last segment.
		tail5.m_171599_("tail6", CubeListBuilder.m_171558_().m_171514_(15, 50).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(-1.75F, -2.25F, 6.0F, 3.5F, 3.5F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

		// Front legs sit at -9 and rear legs at 13 along the body; right legs at x -2.4, left at
		// 2.4. The upper cube is 9 tall from 0 and the lower leg's pivot is offset 9, so the joint
		// falls at the bottom of the upper cube.
		PartDefinition rightleg = cat.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(55, 65).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.4F, -1.0F, -9.0F));

		PartDefinition rightlowerleg = rightleg.m_171599_("rightlowerleg", CubeListBuilder.m_171558_().m_171514_(72, 65).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

		// One 4 × 2 × 2.6 pad plus three 0.025-wide slivers at x -0.85, 0.15 and 1.15, one unit
		// apart. With the pivot at -0.15, the pad spans -1.85 - 0.15 = -2.0 to 2.15 - 0.15 = 2.0,
		// centred on the 4-wide lower leg, whose 7-unit height holds the pivot at 5.5875.
		rightlowerleg.m_171599_("rightpaw", CubeListBuilder.m_171558_().m_171514_(39, 79).m_171488_(-0.85F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(79, 29).m_171488_(-1.85F, -0.5875F, -2.625F, 4.0F, 2.0F, 2.6F, new CubeDeformation(0.0F))
		.m_171514_(35, 77).m_171488_(1.15F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(77, 55).m_171488_(0.15F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.15F, 5.5875F, -1.975F));

		// Rear right leg: same shape and side offset as the front one, only moved to 13 along the
		// body.
		PartDefinition rightleg2 = cat.m_171599_("rightleg2", CubeListBuilder.m_171558_().m_171514_(62, 23).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.4F, -1.0F, 13.0F));

		PartDefinition rightlowerleg2 = rightleg2.m_171599_("rightlowerleg2", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

		// Same cubes and pivot as rightpaw; only the texture coordinates differ.
		rightlowerleg2.m_171599_("rightpaw2", CubeListBuilder.m_171558_().m_171514_(60, 18).m_171488_(-0.85F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 8).m_171488_(-1.85F, -0.5875F, -2.625F, 4.0F, 2.0F, 2.6F, new CubeDeformation(0.0F))
		.m_171514_(58, 54).m_171488_(1.15F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 56).m_171488_(0.15F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.15F, 5.5875F, -1.975F));

		// Mirror of rightleg across the middle, at x 2.4.
		PartDefinition leftleg = cat.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(38, 65).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.4F, -1.0F, -9.0F));

		PartDefinition leftlowerleg = leftleg.m_171599_("leftlowerleg", CubeListBuilder.m_171558_().m_171514_(72, 37).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

		// Mirror of rightpaw: the pivot moves to 0.15 and the pad starts at -2.15, so it again
		// spans -2.0 to 2.0, and the slivers sit at 0.825, -0.175 and -1.175.
		leftlowerleg.m_171599_("leftpaw", CubeListBuilder.m_171558_().m_171514_(72, 55).m_171488_(0.825F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(79, 23).m_171488_(-2.15F, -0.5875F, -2.625F, 4.0F, 2.0F, 2.6F, new CubeDeformation(0.0F))
		.m_171514_(69, 37).m_171488_(-1.175F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(68, 65).m_171488_(-0.175F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.15F, 5.5875F, -1.975F));

		// Rear left leg, mirroring rightleg2 at x 2.4.
		PartDefinition leftleg2 = cat.m_171599_("leftleg2", CubeListBuilder.m_171558_().m_171514_(21, 61).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.4F, -1.0F, 13.0F));

		PartDefinition leftlowerleg2 = leftleg2.m_171599_("leftlowerleg2", CubeListBuilder.m_171558_().m_171514_(66, 11).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

		// Same cubes and pivot as leftpaw, with different texture coordinates.
		leftlowerleg2.m_171599_("leftpaw2", CubeListBuilder.m_171558_().m_171514_(37, 54).m_171488_(0.825F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 79).m_171488_(-2.15F, -0.5875F, -2.625F, 4.0F, 2.0F, 2.6F, new CubeDeformation(0.0F))
		.m_171514_(0, 45).m_171488_(-1.175F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(41, 18).m_171488_(-0.175F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.15F, 5.5875F, -1.975F));

		// A 10 × 8 × 10 block from z -10 to 0 plus thin panels, each zero or 0.2 thick in one
		// direction, laid on its front face. The yaw and pitch set in m_6973_ apply to this part,
		// so snout, whiskers, jaw and ears turn with it.
		PartDefinition head = cat.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(31, 35).m_171488_(-5.0F, -4.0F, -10.0F, 10.0F, 8.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(41, 27).m_171488_(-5.0F, -2.0F, -9.5F, 10.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(67, 11).m_171488_(-1.0F, -2.0F, -10.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 65).m_171488_(-5.0F, -2.0F, -10.0F, 0.2F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 11).m_171488_(-3.1F, -2.0F, -9.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(51, 54).m_171488_(1.1F, -2.0F, -9.6F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 67).m_171488_(1.0F, -2.0F, -10.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(53, 2).m_171488_(1.0F, 0.0F, -10.0F, 4.0F, 0.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(53, 0).m_171488_(-5.0F, 0.0F, -10.0F, 4.0F, 0.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 30).m_171488_(1.0F, -2.0F, -10.0F, 4.0F, 0.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 32).m_171488_(-5.0F, -2.0F, -10.0F, 4.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.6F, -15.0F));

		// A 0.2-wide panel centred at x 4.9 whose pose holds 3.1416, about π, in its middle value;
		// it spans 4.8 to 5.0, opposite the 0.2-wide cube that starts at x -5.0 on the other side.
		head.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(21, 61).m_171488_(-0.1F, -1.0F, -0.5F, 0.2F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.9F, -1.0F, -9.5F, 0.0F, 3.1416F, 0.0F));

		// The snout pivot sits on the head's front face at z -10. The snout cube runs from -2 to 0
		// above the pivot and the jaw from 0 to 2 below it, so the two meet at the pivot.
		PartDefinition snout = head.m_171599_("snout", CubeListBuilder.m_171558_().m_171514_(41, 9).m_171488_(-3.0F, -2.0F, -4.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.9938F, -10.0F));

		// An empty group at x 3, the edge of the 6-wide snout, whose only child carries the
		// strands; whiskers2 is its mirror at -3.
		PartDefinition whiskers = snout.m_171599_("whiskers", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, -0.2445F, -2.0F));

		// Four strands 3.885 long, 0.348 thick and zero deep, stepped 0.6 apart at -0.174, 0.426,
		// 1.026 and 1.626; the pose holds -0.6545, and whisker_r2 uses +0.6545 so the two sides
		// mirror.
		whiskers.m_171599_("whisker_r1", CubeListBuilder.m_171558_().m_171514_(51, 58).m_171488_(-0.1F, 1.026F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(53, 4).m_171488_(-0.1F, 1.626F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(53, 5).m_171488_(-0.1F, 0.426F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 54).m_171488_(-0.1F, -0.174F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.9F, 0.0F, 0.0F, -0.6545F, 0.0F));

		PartDefinition whiskers2 = snout.m_171599_("whiskers2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, -0.2445F, -2.0F));

		// Strands start at -3.785 and end at 0.1, mirroring the -0.1 to 3.785 span of whisker_r1
		// so they reach out on the other side.
		whiskers2.m_171599_("whisker_r2", CubeListBuilder.m_171558_().m_171514_(30, 55).m_171488_(-3.785F, 1.026F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(29, 11).m_171488_(-3.785F, 1.626F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 11).m_171488_(-3.785F, 0.426F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 34).m_171488_(-3.785F, -0.174F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.9F, 0.0F, 0.0F, 0.6545F, 0.0F));

		// Pose offset zero, so the jaw turns about the same pivot as the snout.
		snout.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(41, 18).m_171488_(-3.0F, 0.0F, -4.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Five cubes set at y -4, the top face of the head block, at x -3; the pose holds -0.0436,
		// while ear2 sits at x 3 with +0.0436, and its third cube at x -1 to 0 mirrors this one's
		// 0 to 1.
		head.m_171599_("ear", CubeListBuilder.m_171558_().m_171514_(13, 67).m_171488_(-1.0F, -2.0F, 1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(51, 65).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 45).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 55).m_171488_(-1.0F, 0.0F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 45).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -4.0F, -4.0F, 0.0F, 0.0F, -0.0436F));

		head.m_171599_("ear2", CubeListBuilder.m_171558_().m_171514_(62, 41).m_171488_(-1.0F, -2.0F, 1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(62, 37).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(29, 0).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 77).m_171488_(-1.0F, 0.0F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(41, 30).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -4.0F, -4.0F, 0.0F, 0.0F, 0.0436F));

		// Wraps the mesh with the two 128 values; every offset given to m_171514_ above falls
		// within that range.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Called each frame with the entity and its motion inputs; the order of steps below sets which
	 * write each part sees last.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Runs m_233569_ on every part reachable from m_142109_ first, so the head angles and
		// animations below are all applied after it.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Turns degrees into radians: a netHeadYaw of 90 gives 90 × π / 180 ≈ 1.5708. Only head is
		// set, and its children follow it.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		// Each call pairs one animation state from the entity with its SilverlightAnimation
		// definition and the tick age; all eighteen calls run on every frame, with no condition.
		this.m_233381_(entity.idleAnimationState, SilverlightAnimation.idle, ageInTicks);
		this.m_233381_(entity.lightningAnimationState, SilverlightAnimation.lightning, ageInTicks);
		this.m_233381_(entity.jumpDodgeRightAnimationState, SilverlightAnimation.jumpDodgeRight, ageInTicks);
		this.m_233381_(entity.jumpDodgeLeftAnimationState, SilverlightAnimation.jumpDodgeLeft, ageInTicks);
		this.m_233381_(entity.rollDodgeRightAnimationState, SilverlightAnimation.rollDodgeRight, ageInTicks);
		this.m_233381_(entity.rollDodgeLeftAnimationState, SilverlightAnimation.rollDodgeLeft, ageInTicks);
		this.m_233381_(entity.backflipDodge, SilverlightAnimation.backflipDodge, ageInTicks);
		this.m_233381_(entity.swipe1AnimationState, SilverlightAnimation.swipe1, ageInTicks);
		this.m_233381_(entity.swipe2AnimationState, SilverlightAnimation.swipe2, ageInTicks);
		this.m_233381_(entity.swipe3AnimationState, SilverlightAnimation.swipe3, ageInTicks);
		this.m_233381_(entity.swipe4AnimationState, SilverlightAnimation.swipe4, ageInTicks);
		this.m_233381_(entity.swipe5AnimationState, SilverlightAnimation.swipe5, ageInTicks);
		this.m_233381_(entity.sitAnimationState, SilverlightAnimation.sit, ageInTicks);
		this.m_233381_(entity.stopSittingAnimationState, SilverlightAnimation.stopSitting, ageInTicks);
		this.m_233381_(entity.omnidirectionalLightningAnimationState, SilverlightAnimation.omnidirectionalLightning, ageInTicks);
		this.m_233381_(entity.omnidirectionalLightningBackflipAnimationState, SilverlightAnimation.omnidirectionalLightningBackflip, ageInTicks);
		this.m_233381_(entity.shockwaveLightningBackflipAnimationState, SilverlightAnimation.shockwaveLightningBackflip, ageInTicks);
		this.m_233381_(entity.shockwaveLightningFrontflipAnimationState, SilverlightAnimation.shockwaveLightningFrontflip, ageInTicks);
		// The walk cycle runs last and takes limbSwing and limbSwingAmount instead of ageInTicks;
		// 1.5F and 2.5F are passed as they stand.
		this.m_267799_(SilverlightAnimation.walk, limbSwing, limbSwingAmount, 1.5F, 2.5F);
	}

	/**
	 * A single call on root is enough, since every part in the tree is one of its descendants, and
	 * each part is drawn with the same light, overlay and colour arguments.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}
}
