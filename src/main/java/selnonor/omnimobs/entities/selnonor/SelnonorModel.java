/*
 * Builds and drives the client-side model of the Selnonor entity. A static method lays out the
 * part tree: root, then main, then cat, and under cat a belly, a six-segment tail, four two-part
 * legs with paws, and a head with snout, jaw, whiskers and ears. The constructor later walks that
 * same tree by part name and keeps the root and head parts. On each animation call every part is
 * reset and the head is turned from degree inputs. Then each of the entity's animation states is
 * applied with the matching clip from SelnonorAnimation, followed by SelnonorAnimation.walk driven
 * by limb movement, and the limb values are written back onto the entity.
 */
package selnonor.omnimobs.entities.selnonor;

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
 * Hierarchical model for the Selnonor entity. All geometry hangs under one "root" part, and
 * rendering and animation go through that part.
 */
public class SelnonorModel extends HierarchicalModel<Selnonor> {
    /**
     * Public and static, so other code can share one identifier for this model's layer: namespace
     * "omnimobs", path "selnonor", layer name "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("omnimobs", "selnonor"), "main");
    /**
     * Holds the child part named "root", not the part passed to the constructor; rendering and the
     * root accessor both use it.
     */
    private final ModelPart root;
    /**
     * In the shown code, main and cat are read only in the constructor, as steps on the way down
     * to head.
     */
    private final ModelPart main;
    private final ModelPart cat;
    /**
     * Kept so the animation method can set the head's angles from the entity's yaw and pitch on
     * every call.
     */
    private final ModelPart head;

    /**
     * The lookups go root, then main, then cat, then head, so they only succeed while
     * createBodyLayer nests parts under exactly these names. Renaming or re-parenting one of them
     * in createBodyLayer without changing this chain breaks construction.
     */
    public SelnonorModel(ModelPart root) {
        this.root = root.m_171324_("root");
        this.main = this.root.m_171324_("main");
        this.cat = this.main.m_171324_("cat");
        this.head = cat.m_171324_("head");
    }

    /**
     * Nested parts are placed relative to their parent, so offsets add up along the chain. For
     * example, head sits at (0, -2.6, -28) inside cat, which itself sits at (0, -15, 14) inside
     * main.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The root part carries no cubes and only shifts everything by 24 on the second axis; main
        // sits at zero inside it, so both serve as grouping nodes.
        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        PartDefinition main = root.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        PartDefinition cat = main.m_171599_("cat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -15.0F, 14.0F));
        // The belly pose takes three extra values. 1.5708 is π/2 to four places, which the
        // six-value pose applies to the first of those three.
        cat.m_171599_("belly", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -16.0F, -6.0F, 8.0F, 32.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 0).m_171488_(-4.1F, -15.0F, -1.1F, 8.2F, 0.5F, 7.2F, new CubeDeformation(0.0F))
                .m_171514_(29, 9).m_171488_(-4.1F, -16.1F, -1.1F, 8.2F, 1.1F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.4F, -12.0F, 1.5708F, 0.0F, 0.0F));
        // Each tail segment is a 4x4x6 cube starting at 0 on the third axis, and each following
        // segment is placed 6 further along. Every segment therefore begins where its parent ends;
        // tail6 starts at 2.9956 + 5 × 6 = 32.9956 in cat space.
        PartDefinition tail1 = cat.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-2.1F, -2.6F, 5.5F, 4.2F, 4.2F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.016F, 2.9956F));
        PartDefinition tail2 = tail1.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(57, 54).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));
        PartDefinition tail3 = tail2.m_171599_("tail3", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));
        PartDefinition tail4 = tail3.m_171599_("tail4", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));
        PartDefinition tail5 = tail4.m_171599_("tail5", CubeListBuilder.m_171558_().m_171514_(36, 54).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));
        // The last segment adds a smaller 3.5 x 3.5 x 1 cube from 6 to 7, just past the segment's
        // own end.
        tail5.m_171599_("tail6", CubeListBuilder.m_171558_().m_171514_(15, 50).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 6).m_171488_(-1.75F, -2.25F, 6.0F, 3.5F, 3.5F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));
        // The four upper legs differ only in placement: x = -2.4 for the right pair and +2.4 for
        // the left, and z = -22 for the front pair (no suffix) and 0 for the rear pair (suffix 2).
        // Each upper cube spans 0 to 9 downward.
        PartDefinition rightleg = cat.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(55, 65).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(68, 77).m_171488_(-2.1F, 9.0F, -2.1F, 4.2F, 0.5F, 4.2F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.4F, -1.0F, -22.0F));
        // Placed at 9, the exact height of the upper leg cube, so the lower leg hangs from the
        // upper leg's bottom face and follows it when the upper leg moves.
        PartDefinition rightlowerleg = rightleg.m_171599_("rightlowerleg", CubeListBuilder.m_171558_().m_171514_(72, 65).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));
        // Each paw sits at 5.5875 inside a 7-tall lower leg, offset -0.15 on the right and +0.15
        // on the left. Its three 0.025-wide cubes are the thin strips in front of the 4 x 2 x 2.6
        // pad.
        rightlowerleg.m_171599_("rightpaw", CubeListBuilder.m_171558_().m_171514_(39, 79).m_171488_(-0.85F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(79, 29).m_171488_(-1.85F, -0.5875F, -2.625F, 4.0F, 2.0F, 2.6F, new CubeDeformation(0.0F))
                .m_171514_(35, 77).m_171488_(1.15F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(77, 55).m_171488_(0.15F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.15F, 5.5875F, -1.975F));
        PartDefinition rightleg2 = cat.m_171599_("rightleg2", CubeListBuilder.m_171558_().m_171514_(62, 23).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.4F, -1.0F, 0.0F));
        PartDefinition rightlowerleg2 = rightleg2.m_171599_("rightlowerleg2", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(75, 0).m_171488_(-2.1F, 0.0F, -2.1F, 4.2F, 0.5F, 4.2F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));
        rightlowerleg2.m_171599_("rightpaw2", CubeListBuilder.m_171558_().m_171514_(60, 18).m_171488_(-0.85F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(80, 8).m_171488_(-1.85F, -0.5875F, -2.625F, 4.0F, 2.0F, 2.6F, new CubeDeformation(0.0F))
                .m_171514_(58, 54).m_171488_(1.15F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 56).m_171488_(0.15F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.15F, 5.5875F, -1.975F));
        PartDefinition leftleg = cat.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(38, 65).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.4F, -1.0F, -22.0F));
        PartDefinition leftlowerleg = leftleg.m_171599_("leftlowerleg", CubeListBuilder.m_171558_().m_171514_(72, 37).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(13, 75).m_171488_(-2.1F, 0.0F, -2.1F, 4.2F, 0.5F, 4.2F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));
        // The left paws mirror the right ones: the pad starts at -2.15 instead of -1.85, and the
        // strips sit at 0.825, -1.175 and -0.175 instead of -0.85, 1.15 and 0.15.
        leftlowerleg.m_171599_("leftpaw", CubeListBuilder.m_171558_().m_171514_(72, 55).m_171488_(0.825F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(79, 23).m_171488_(-2.15F, -0.5875F, -2.625F, 4.0F, 2.0F, 2.6F, new CubeDeformation(0.0F))
                .m_171514_(69, 37).m_171488_(-1.175F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(68, 65).m_171488_(-0.175F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.15F, 5.5875F, -1.975F));
        PartDefinition leftleg2 = cat.m_171599_("leftleg2", CubeListBuilder.m_171558_().m_171514_(21, 61).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.4F, -1.0F, 0.0F));
        PartDefinition leftlowerleg2 = leftleg2.m_171599_("leftlowerleg2", CubeListBuilder.m_171558_().m_171514_(66, 11).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(72, 49).m_171488_(-2.1F, 0.0F, -2.1F, 4.2F, 0.5F, 4.2F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));
        leftlowerleg2.m_171599_("leftpaw2", CubeListBuilder.m_171558_().m_171514_(37, 54).m_171488_(0.825F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-2.15F, -0.5875F, -2.625F, 4.0F, 2.0F, 2.6F, new CubeDeformation(0.0F))
                .m_171514_(0, 45).m_171488_(-1.175F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(41, 18).m_171488_(-0.175F, -0.7875F, -2.825F, 0.025F, 1.3F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.15F, 5.5875F, -1.975F));
        // Several head cubes have a zero size on one axis, which gives flat single-face pieces on
        // the front of the head, near -10 on the third axis.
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
                .m_171514_(50, 32).m_171488_(-5.0F, -2.0F, -10.0F, 4.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.6F, -28.0F));
        // head_r1 gets its own part because it needs a pose value the head's cubes cannot have:
        // 3.1416, which is π to four places.
        head.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(21, 61).m_171488_(-0.1F, -1.0F, -0.5F, 0.2F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.9F, -1.0F, -9.5F, 0.0F, 3.1416F, 0.0F));
        // The snout attaches at the head's front face, -10 on the third axis, and the jaw below is
        // a same-size 6x2x6 box placed at zero inside it. A separate jaw part can be posed apart
        // from the snout.
        PartDefinition snout = head.m_171599_("snout", CubeListBuilder.m_171558_().m_171514_(41, 9).m_171488_(-3.0F, -2.0F, -4.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.9938F, -10.0F));
        // The two whisker groups are mirrored. The parents sit at x = +3 and -3, the cubes extend
        // from -0.1 to +3.785 on one side and from -3.785 to +0.1 on the other, and the pose
        // values are -0.6545 and +0.6545.
        PartDefinition whiskers = snout.m_171599_("whiskers", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, -0.2445F, -2.0F));
        whiskers.m_171599_("whisker_r1", CubeListBuilder.m_171558_().m_171514_(51, 58).m_171488_(-0.1F, 1.026F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 4).m_171488_(-0.1F, 1.626F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 5).m_171488_(-0.1F, 0.426F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 54).m_171488_(-0.1F, -0.174F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.9F, 0.0F, 0.0F, -0.6545F, 0.0F));
        PartDefinition whiskers2 = snout.m_171599_("whiskers2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, -0.2445F, -2.0F));
        whiskers2.m_171599_("whisker_r2", CubeListBuilder.m_171558_().m_171514_(30, 55).m_171488_(-3.785F, 1.026F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 11).m_171488_(-3.785F, 1.626F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 11).m_171488_(-3.785F, 0.426F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 34).m_171488_(-3.785F, -0.174F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.9F, 0.0F, 0.0F, 0.6545F, 0.0F));
        snout.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(41, 18).m_171488_(-3.0F, 0.0F, -4.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The ears mirror each other at x = -3 and +3 with pose values -0.0436 and +0.0436. The
        // third cube starts at 0 in one ear and at -1 in the other, so it sits on opposite sides.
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
        // Every offset passed to m_171514_ above is at most 80 on either axis, which stays under
        // the two 128 values given here.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * Called with the entity, its limb swing and swing amount, its age in ticks, and head yaw and
     * pitch in degrees. The order of steps matters, because later steps write onto parts that
     * earlier steps have set.
     */
    @Override
    public void m_6973_(Selnonor entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Apply resting pose
        m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // Degrees are converted to radians by multiplying by π/180. For example, a yaw of 90 gives
        // about 1.5708 and a pitch of -30 gives about -0.5236.
        this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);

        // Each entity animation state is paired with the SelnonorAnimation clip of the matching
        // name and driven by ageInTicks. A new state needs both a field on Selnonor and a line
        // here.
        this.m_233381_(entity.idleAnimationState, SelnonorAnimation.idle, ageInTicks);
        this.m_233381_(entity.shockwaveAnimationState, SelnonorAnimation.shockwave, ageInTicks);
        this.m_233381_(entity.jumpDodgeRightAnimationState, SelnonorAnimation.jumpDodgeRight, ageInTicks);
        this.m_233381_(entity.jumpDodgeLeftAnimationState, SelnonorAnimation.jumpDodgeLeft, ageInTicks);
        this.m_233381_(entity.rollDodgeRightAnimationState, SelnonorAnimation.rollDodgeRight, ageInTicks);
        this.m_233381_(entity.rollDodgeLeftAnimationState, SelnonorAnimation.rollDodgeLeft, ageInTicks);
        this.m_233381_(entity.backflipDodge, SelnonorAnimation.backflipDodge, ageInTicks);
        this.m_233381_(entity.swipe1AnimationState, SelnonorAnimation.swipe1, ageInTicks);
        this.m_233381_(entity.swipe2AnimationState, SelnonorAnimation.swipe2, ageInTicks);
        this.m_233381_(entity.swipe3AnimationState, SelnonorAnimation.swipe3, ageInTicks);
        this.m_233381_(entity.swipe4AnimationState, SelnonorAnimation.swipe4, ageInTicks);
        this.m_233381_(entity.swipe5AnimationState, SelnonorAnimation.swipe5, ageInTicks);
        this.m_233381_(entity.sitAnimationState, SelnonorAnimation.sit, ageInTicks);
        this.m_233381_(entity.stopSittingAnimationState, SelnonorAnimation.stopSitting, ageInTicks);
        this.m_233381_(entity.parryAnimationState,SelnonorAnimation.parry, ageInTicks);
        // Runs after the state-driven clips and is fed by limbSwing and limbSwingAmount rather
        // than by an animation state. The constants 1.5f and 2.5f are passed to it unchanged.
        this.m_267799_(SelnonorAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2.5f);

        // Copies this call's limb values onto the entity after the walk animation, so the entity
        // holds whatever the most recent animation call received.
        entity.limbSwing = limbSwing;
        entity.limbSwingAmount = limbSwingAmount;
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Passes every argument through unchanged to the stored root part, so the whole tree under
        // root is drawn with one light, overlay and colour setting.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public @NotNull ModelPart m_142109_() {
        // Returns the stored child named "root". The reset at the start of the animation method
        // iterates over the parts reached from this value, so it covers the same tree that is
        // rendered.
        return root;
    }
}
