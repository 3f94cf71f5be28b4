/*
 * Builds and animates the client-side model for MetapotentSelnonorEntity. createBodyLayer lays out
 * a tree of boxes under a part named root, and the constructor fetches root, main, cat and head
 * back out of the built tree by those same names. Each frame, m_6973_ poses the parts and m_7695_
 * draws them starting from root. Posing reads the entity's metapotentSelnonor field, sets head
 * pitch from its getRotX value, plays the SelnonorAnimation clips against its animation states
 * using its own tick count, and then layers the walk clip driven by limb swing.
 */
package selnonor.omnimobs.entities.metapotent_selnonor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import selnonor.omnimobs.entities.selnonor.SelnonorAnimation;

import net.minecraft.client.animation.AnimationDefinition;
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

public class MetapotentSelnonorModel extends HierarchicalModel<MetapotentSelnonorEntity> {
    /**
     * Layer id made from namespace omnimobs, path selnonor and layer name main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("omnimobs", "selnonor"), "main");

    /**
     * This holds the child named root of the part given to the constructor, not that part itself.
     * Both rendering and m_142109_ start here, so the y offset of 24 set in createBodyLayer
     * applies to everything drawn.
     */
    private final ModelPart root;
    private final ModelPart main;
    private final ModelPart cat;
    private final ModelPart head;

    /**
     * Walks down root, then main, then cat, then head, using the names createBodyLayer assigns. If
     * any of these four is renamed or moved to another parent there, this chain has to change with
     * it.
     */
    public MetapotentSelnonorModel(ModelPart root) {
        this.root = root.m_171324_("root");
        this.main = this.root.m_171324_("main");
        this.cat = this.main.m_171324_("cat");
        this.head = this.cat.m_171324_("head");
    }
    /**
     * root sits at y 24 and holds an empty main part, and under main is cat at offset (0, -15,
     * 14), which carries the belly, the tail chain, four legs and the head. Each box is given as a
     * corner followed by a size, and each pose is an offset from the parent part.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        PartDefinition main = root.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition cat = main.m_171599_("cat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -15.0F, 14.0F));

        // The belly box is 8 by 32 by 12, with its 32 running along its own y. A rotation of
        // 1.5708 about x is a quarter turn (π/2), which maps y onto z. With the z offset of -12,
        // the belly therefore spans z -28 to 4 inside cat, reaching the head pivot at -28 in front
        // and the tail root near 3 at the back.
        cat.m_171599_("belly", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -16.0F, -6.0F, 8.0F, 32.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 0).m_171488_(-4.1F, -15.0F, -1.1F, 8.2F, 0.5F, 7.2F, new CubeDeformation(0.0F))
                .m_171514_(29, 9).m_171488_(-4.1F, -16.1F, -1.1F, 8.2F, 1.1F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.4F, -12.0F, 1.5708F, 0.0F, 0.0F));

        // tail1 is placed at z of about 3, just inside the rear end of the belly at z 4. Its thin
        // 4.2 by 4.2 box at z 5.5 sits slightly wider than the 4 by 4 segment, at the segment's
        // far end.
        PartDefinition tail1 = cat.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-2.1F, -2.6F, 5.5F, 4.2F, 4.2F, 0.5F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.016F, 2.9956F));

        // Every tail segment box runs from z 0 to 6, and each following segment is offset by 6, so
        // each joint sits exactly at the end of the previous box. Because the segments are nested,
        // turning one segment carries every segment after it.
        PartDefinition tail2 = tail1.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(57, 54).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

        PartDefinition tail3 = tail2.m_171599_("tail3", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

        PartDefinition tail4 = tail3.m_171599_("tail4", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

        PartDefinition tail5 = tail4.m_171599_("tail5", CubeListBuilder.m_171558_().m_171514_(36, 54).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

        // tail6 adds a 3.5 by 3.5 by 1 box starting at z 6, capping the last segment just past its
        // end.
        tail5.m_171599_("tail6", CubeListBuilder.m_171558_().m_171514_(15, 50).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 6).m_171488_(-1.75F, -2.25F, 6.0F, 3.5F, 3.5F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

        // The front legs sit at z -22 and the rear legs at z 0, with x at ±2.4. Each upper box
        // hangs 9 down from its pivot, and each lower leg is offset by y 9 so that it starts at
        // the bottom of the upper box. On this leg the thin band is placed at y 9 of the upper
        // leg, which is the same spot as the band at y 0 that the other three lower legs carry.
        PartDefinition rightleg = cat.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(55, 65).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(68, 77).m_171488_(-2.1F, 9.0F, -2.1F, 4.2F, 0.5F, 4.2F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.4F, -1.0F, -22.0F));

        PartDefinition rightlowerleg = rightleg.m_171599_("rightlowerleg", CubeListBuilder.m_171558_().m_171514_(72, 65).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

        // Paws are pivoted at y 5.5875, near the bottom of the 7-tall lower leg. Right paws shift
        // x by -0.15 and left paws by +0.15, and their box x values are mirrored, for example
        // -1.85 against -2.15 for a 4-wide pad, so both pads end up at the same distance from the
        // centre line.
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

        // The head pivot at z -28 is the front end of the belly. The main 10 by 8 by 10 box runs
        // from z -10 to 0, so the head extends forward of the pivot. The zero-thickness and
        // 0.2-wide boxes that follow are flat face details placed around z -10.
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

        // A rotation of 3.1416 about y is a half turn. Together with the offset x of 4.9, this
        // puts the 0.2-wide strip at x 4.8 to 5.0, mirroring the strip at x -5.0 to -4.8 in the
        // head's own box list.
        head.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(21, 61).m_171488_(-0.1F, -1.0F, -0.5F, 0.2F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.9F, -1.0F, -9.5F, 0.0F, 3.1416F, 0.0F));

        // The snout pivot sits at the front face of the head (z -10). Its box spans y -2 to 0,
        // while the jaw added below shares the same pivot but spans y 0 to 2, so the jaw sits
        // directly underneath the snout.
        PartDefinition snout = head.m_171599_("snout", CubeListBuilder.m_171558_().m_171514_(41, 9).m_171488_(-3.0F, -2.0F, -4.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.9938F, -10.0F));

        // The whisker groups are pivoted at x ±3, the sides of the 6-wide snout. Their y-rotations
        // of ∓0.6545 radians, about 37.5 degrees, turn the two sides in opposite directions.
        PartDefinition whiskers = snout.m_171599_("whiskers", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, -0.2445F, -2.0F));

        whiskers.m_171599_("whisker_r1", CubeListBuilder.m_171558_().m_171514_(51, 58).m_171488_(-0.1F, 1.026F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 4).m_171488_(-0.1F, 1.626F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 5).m_171488_(-0.1F, 0.426F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 54).m_171488_(-0.1F, -0.174F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.9F, 0.0F, 0.0F, -0.6545F, 0.0F));

        PartDefinition whiskers2 = snout.m_171599_("whiskers2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, -0.2445F, -2.0F));

        // These boxes start at x -3.785 and are 3.885 long, so they extend toward -x. This mirrors
        // whisker_r1, whose boxes extend toward +x from -0.1.
        whiskers2.m_171599_("whisker_r2", CubeListBuilder.m_171558_().m_171514_(30, 55).m_171488_(-3.785F, 1.026F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 11).m_171488_(-3.785F, 1.626F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 11).m_171488_(-3.785F, 0.426F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 34).m_171488_(-3.785F, -0.174F, 0.0F, 3.885F, 0.348F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.9F, 0.0F, 0.0F, 0.6545F, 0.0F));

        snout.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(41, 18).m_171488_(-3.0F, 0.0F, -4.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Ears are pivoted at x ±3 on the top face of the head (y -4). Their z tilts of ∓0.0436
        // radians, about 2.5 degrees, lean the two ears in opposite directions.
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

        // Every offset pair given to m_171514_ above lies well inside the 128 by 128 size passed
        // here.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * Runs once per drawn frame before m_7695_. The order matters: first the m_233569_ pass, then
     * head pitch, then the twelve clips, and finally walk, with each later step applied on top of
     * the earlier ones.
     */
    @Override
    public void m_6973_(MetapotentSelnonorEntity metapotentSelnonorEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Applies m_233569_ to each part in the stream that m_171331_ yields from root. This
        // happens before any value for this frame is written.
        m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        MetapotentSelnonor metapotentSelnonor = metapotentSelnonorEntity.metapotentSelnonor;
        // With no metapotentSelnonor attached, the method stops after that first pass, and the
        // frame gets no head pitch or animation at all.
        if(metapotentSelnonor == null) return;

        // Replaces the ageInTicks that was passed in with metapotentSelnonor's own tick count plus
        // the partial tick, so every clip below is timed from it. For example, tickCount 40 with a
        // partial tick of 0.25 gives 40.25.
        ageInTicks = metapotentSelnonor.tickCount + MetapotentSelnonorLevel.getPartialTick();

        // degrees to radians
        head.f_104203_ = metapotentSelnonor.getRotX(MetapotentSelnonorLevel.getPartialTick()) * 0.017453292F;

        // All twelve clips run every frame, in this fixed order, each with its own state from
        // metapotentSelnonor and the same ageInTicks. They run after head pitch has been written.
        this.m_233381_(metapotentSelnonor.idleAnimationState, SelnonorAnimation.idle, ageInTicks);
        this.m_233381_(metapotentSelnonor.swipe1AnimationState, SelnonorAnimation.swipe1, ageInTicks);
        this.m_233381_(metapotentSelnonor.swipe2AnimationState, SelnonorAnimation.swipe2, ageInTicks);
        this.m_233381_(metapotentSelnonor.swipe3AnimationState, SelnonorAnimation.swipe3, ageInTicks);
        this.m_233381_(metapotentSelnonor.swipe4AnimationState, SelnonorAnimation.swipe4, ageInTicks);
        this.m_233381_(metapotentSelnonor.swipe5AnimationState, SelnonorAnimation.swipe5, ageInTicks);
        this.m_233381_(metapotentSelnonor.sitAnimationState, SelnonorAnimation.sit, ageInTicks);
        this.m_233381_(metapotentSelnonor.stopSittingAnimationState, SelnonorAnimation.stopSitting, ageInTicks);
        this.m_233381_(metapotentSelnonor.eraseAnimationState, SelnonorAnimation.erase, ageInTicks);
        this.m_233381_(metapotentSelnonor.beamAnimationState, SelnonorAnimation.beam, ageInTicks);
        this.m_233381_(metapotentSelnonor.throwInAirAnimationState, SelnonorAnimation.throwInAirAndDestroy, ageInTicks);
        this.m_233381_(metapotentSelnonor.totalityBoomAnimationState, SelnonorAnimation.totalityBoom, ageInTicks);

        // Walk is driven by limbSwing and limbSwingAmount rather than ageInTicks. The values 1.5
        // and 2.5 fill the animationSpeed and limbSwingFactor parameters of the override below.
        this.m_267799_(SelnonorAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2.5f);
    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
    
    @NotNull
    @Override
    public ModelPart m_142109_() {

        return root;
    }

    @Override
    protected void m_267799_(@NotNull AnimationDefinition animationDefinition, float limbSwing, float limbSwingAmount, float animationSpeed, float limbSwingFactor) {
        super.m_267799_(animationDefinition, limbSwing, limbSwingAmount, animationSpeed, limbSwingFactor);
    }
}
