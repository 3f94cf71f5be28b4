/*
 * Draws a glowing effect for each MetaBeam entity found near the player, once per frame after
 * entities are rendered. The event handler checks the stage and passes the pose stack, camera and
 * partial tick to the drawing method. For each beam, that method picks a colour, sets blend and
 * cull state, and draws 100 layers that grow in size: a four-sided prism from the beam's own
 * position to its end point, plus a cube at each end. renderBeam and renderCube build their
 * vertices relative to the camera, and renderCube is made of six renderQuad calls. Each helper
 * begins its own QUADS batch and draws it straight away, so no batch stays open between calls.
 */
package selnonor.omnimobs.entities.metapotent_selnonor.powers;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import selnonor.omnimobs.coremod.CoreModMain;
import selnonor.omnimobs.entities.metapotent_selnonor.MetapotentSelnonor;
import selnonor.omnimobs.util.EntityUtil;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "omnimobs", value = Dist.CLIENT)
public class MetaBeamRender {
    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        // Draws once per frame after entities are rendered, and is skipped entirely while the
        // coremod map holds a "metapotent_selnonor" entry.
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES && !CoreModMain.SUCCESSFUL_OPERATIONS.containsKey("metapotent_selnonor")) {
            render(event.getPoseStack(), event.getCamera(), event.getPartialTick());
        }
    }

    /**
     * Render state is set up and restored inside the loop, once for each beam. If the list holds
     * no MetaBeam, nothing is drawn and no render state is changed.
     */
    public static void render(PoseStack poseStack, Camera camera, float partialTick) {
        Player player = Minecraft.m_91087_().f_91074_;
        // The search gets a range argument of 1000 and the player's position values. Only the
        // MetaBeam instances among the results are drawn.
        List<Entity> entityList = EntityUtil.entityList(1000, player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_());
        for (Entity entity : entityList) {
            if (entity instanceof MetaBeam metaBeam) {
                // Passed as the fourth colour component, the same slot renderQuad names alpha.
                // Each layer is therefore very faint (15 of 255), and only the stacked layers
                // build up a bright core.
                int brightness = 15;
                float r = MetapotentSelnonor.lightBlue[0] * 255;
                float g = MetapotentSelnonor.lightBlue[1] * 255;
                float b = MetapotentSelnonor.lightBlue[2] * 255;
                // Scales the beam's width field down by 500. A width of 500 gives 500 * 10 / 5000
                // = 1.0 for the thinnest layer, and every larger layer is a multiple of that
                // value.
                double width = metaBeam.width * 10 / 5000D;
                // The DATA_COLOUR flag switches the colour from light blue to purple. The
                // components are scaled by 255 here and cast to int when they are passed on.
                if (metaBeam.m_20088_().m_135370_(MetaBeam.DATA_COLOUR)) {
                    r = MetapotentSelnonor.purple[0] * 255;
                    g = MetapotentSelnonor.purple[1] * 255;
                    b = MetapotentSelnonor.purple[2] * 255;
                }
                Minecraft.m_91087_().f_91063_.m_109154_().m_109896_();
                RenderSystem.setShader(GameRenderer::m_172832_);
                // SRC_ALPHA with ONE adds each fragment's colour, times its alpha, onto what is
                // already drawn. Overlapping layers therefore brighten instead of hiding each
                // other, which is what turns the 100 faint layers into a glow.
                RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
                RenderSystem.enableBlend();
                RenderSystem.enableDepthTest();
                // With culling off, every quad shows from either side, including when the camera
                // sits inside one of the larger layers.
                RenderSystem.disableCull();
                poseStack.m_85836_();
                BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();

                double xNew = metaBeam.m_20088_().m_135370_(MetaBeam.DATA_END_POS).x;
                double yNew = metaBeam.m_20088_().m_135370_(MetaBeam.DATA_END_POS).y;
                double zNew = metaBeam.m_20088_().m_135370_(MetaBeam.DATA_END_POS).z;
                
                double xOld = metaBeam.m_20088_().m_135370_(MetaBeam.DATA_END_POS_OLD).x;
                double yOld = metaBeam.m_20088_().m_135370_(MetaBeam.DATA_END_POS_OLD).y;
                double zOld = metaBeam.m_20088_().m_135370_(MetaBeam.DATA_END_POS_OLD).z;
                
                // The end point is computed from DATA_END_POS_OLD and DATA_END_POS using
                // partialTick. The start is the beam entity's own position values, read directly.
                double x = Mth.m_14139_(partialTick, xOld, xNew);
                double y = Mth.m_14139_(partialTick, yOld, yNew);
                double z = Mth.m_14139_(partialTick, zOld, zNew);
                
                // One matrix is taken before the loop and shared by all 300 draw calls for this
                // beam. Camera offsets are subtracted inside the helpers instead.
                Matrix4f matrix4f = poseStack.m_85850_().m_252922_();

                // Each pass draws a larger copy, for i = 0 to 99. With a base width of 1.0, the
                // prism is width * (i + 1) wide: 1.0, 2.0 ... 100.0. The end cubes grow faster, at
                // width * (1 + 1.5 * i): 1.0, 2.5 ... 149.5. From the second layer on, the ends
                // bulge out past the beam.
                for (int i = 0; i < 100; i++) {
                    // The start cube is centred on the beam entity's position (centre is true),
                    // matching the start of the prism.
                    renderCube(bufferBuilder, matrix4f, camera, metaBeam.m_20185_(), metaBeam.m_20186_(), metaBeam.m_20189_(), width + i * width * 1.5, (int) r, (int) g, (int) b, brightness, true);
                    renderBeam(bufferBuilder, matrix4f, metaBeam.m_20185_(), metaBeam.m_20186_(), metaBeam.m_20189_(), x, y, z, width + i * width, 100, (int) r, (int) g, (int) b, brightness, camera);
                    // The end cube uses the same computed end point as the prism, so the cube and
                    // the end of the prism always coincide.
                    renderCube(bufferBuilder, matrix4f, camera, x, y, z, width + i * width * 1.5, (int) r, (int) g, (int) b, brightness, true);
                }

                poseStack.m_85849_();
                // Cull, blend and the blend function go back to their defaults for later rendering.
                RenderSystem.enableCull();
                RenderSystem.disableBlend();
                RenderSystem.defaultBlendFunc();
                Minecraft.m_91087_().f_91063_.m_109154_().m_109891_();
            }
        }
    }

    /**
     * Builds a prism with a square cross-section between start and end. The corners are offset by
     * plus or minus width / 2 on x and z only, so the cross-section lies in the horizontal plane
     * whatever way the beam points. The four groups of vertices are the four side faces, and the
     * ends are left open; the caller draws cubes there.
     */
    public static void renderBeam(BufferBuilder bufferBuilder, Matrix4f matrix4f, double startX, double startY, double startZ, double endX, double endY, double endZ, double width, double height, int red, int green, int blue, int brightness, Camera camera) {
        bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85816_);
        
        // Every coordinate subtracts the matching component of the camera's vector, so vertices
        // are camera-relative. Each face lists its corners as end, start, start, end so they go
        // round the quad in order. Each vertex also gets the colour, the brightness value and a
        // fixed (1, 1) pair.
        bufferBuilder.m_252986_(matrix4f, (float) (-width / 2 - camera.m_90583_().m_7096_() + endX), (float) (endY - camera.m_90583_().m_7098_()), (float) (-width / 2 - camera.m_90583_().m_7094_() + endZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (-width / 2 - camera.m_90583_().m_7096_() + startX), (float) (startY - camera.m_90583_().m_7098_()), (float) (-width / 2 - camera.m_90583_().m_7094_() + startZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (width / 2 - camera.m_90583_().m_7096_() + startX), (float) (startY - camera.m_90583_().m_7098_()), (float) (-width / 2 - camera.m_90583_().m_7094_() + startZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (width / 2 - camera.m_90583_().m_7096_() + endX), (float) (endY - camera.m_90583_().m_7098_()), (float) (-width / 2 - camera.m_90583_().m_7094_() + endZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();

        // The second face matches the first but sits at +width / 2 on z.
        bufferBuilder.m_252986_(matrix4f, (float) (-width / 2 - camera.m_90583_().m_7096_() + endX), (float) (endY - camera.m_90583_().m_7098_()), (float) (width / 2 - camera.m_90583_().m_7094_() + endZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (-width / 2 - camera.m_90583_().m_7096_() + startX), (float) (startY - camera.m_90583_().m_7098_()), (float) (width / 2 - camera.m_90583_().m_7094_() + startZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (width / 2 - camera.m_90583_().m_7096_() + startX), (float) (startY - camera.m_90583_().m_7098_()), (float) (width / 2 - camera.m_90583_().m_7094_() + startZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (width / 2 - camera.m_90583_().m_7096_() + endX), (float) (endY - camera.m_90583_().m_7098_()), (float) (width / 2 - camera.m_90583_().m_7094_() + endZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();

        // The third and fourth faces hold x at -width / 2 and +width / 2 and span z across the
        // width.
        bufferBuilder.m_252986_(matrix4f, (float) (-width / 2 - camera.m_90583_().m_7096_() + endX), (float) (endY - camera.m_90583_().m_7098_()), (float) (-width / 2 - camera.m_90583_().m_7094_() + endZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (-width / 2 - camera.m_90583_().m_7096_() + startX), (float) (startY - camera.m_90583_().m_7098_()), (float) (-width / 2 - camera.m_90583_().m_7094_() + startZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (-width / 2 - camera.m_90583_().m_7096_() + startX), (float) (startY - camera.m_90583_().m_7098_()), (float) (width / 2 - camera.m_90583_().m_7094_() + startZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (-width / 2 - camera.m_90583_().m_7096_() + endX), (float) (endY - camera.m_90583_().m_7098_()), (float) (width / 2 - camera.m_90583_().m_7094_() + endZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();

        bufferBuilder.m_252986_(matrix4f, (float) (width / 2 - camera.m_90583_().m_7096_() + endX), (float) (endY - camera.m_90583_().m_7098_()), (float) (-width / 2 - camera.m_90583_().m_7094_() + endZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (width / 2 - camera.m_90583_().m_7096_() + startX), (float) (startY - camera.m_90583_().m_7098_()), (float) (-width / 2 - camera.m_90583_().m_7094_() + startZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (width / 2 - camera.m_90583_().m_7096_() + startX), (float) (startY - camera.m_90583_().m_7098_()), (float) (width / 2 - camera.m_90583_().m_7094_() + startZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        bufferBuilder.m_252986_(matrix4f, (float) (width / 2 - camera.m_90583_().m_7096_() + endX), (float) (endY - camera.m_90583_().m_7098_()), (float) (width / 2 - camera.m_90583_().m_7094_() + endZ)).m_6122_(red, green, blue, brightness).m_7120_(1, 1).m_5752_();
        // Finishes the batch and draws it at once, which leaves the builder free for the next
        // call.
        BufferUploader.m_231202_(bufferBuilder.m_231175_());
    }

    // axis-aligned quad that doesn't rotate with the camera, width is height and length
    public static void renderQuad(BufferBuilder bufferBuilder, Matrix4f matrix4f, Camera camera, double x, double y, double z, double width, int red, int green, int blue, int alpha, int type) {
        // Each type begins and draws its own one-quad batch, and a type other than 0, 1 or 2 draws
        // nothing. width is the full side length, with corners at plus or minus width / 2 from (x,
        // y, z) in the chosen plane. The third axis stays at its given value.
        if (type == 0) {
            // xy plane
            bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85816_);
            bufferBuilder.m_252986_(matrix4f, (float) (x + -width / 2 - camera.m_90583_().m_7096_()), (float) (y + -width / 2 - camera.m_90583_().m_7098_()), (float) (z - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            bufferBuilder.m_252986_(matrix4f, (float) (x + -width / 2 - camera.m_90583_().m_7096_()), (float) (y + width / 2 - camera.m_90583_().m_7098_()), (float) (z - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            bufferBuilder.m_252986_(matrix4f, (float) (x + width / 2 - camera.m_90583_().m_7096_()), (float) (y + width / 2 - camera.m_90583_().m_7098_()), (float) (z - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            bufferBuilder.m_252986_(matrix4f, (float) (x + width / 2 - camera.m_90583_().m_7096_()), (float) (y + -width / 2 - camera.m_90583_().m_7098_()), (float) (z - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            BufferUploader.m_231202_(bufferBuilder.m_231175_());
        }
        if (type == 1) {
            // yz plane
            bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85816_);
            bufferBuilder.m_252986_(matrix4f, (float) (x - camera.m_90583_().m_7096_()), (float) (y + -width / 2 - camera.m_90583_().m_7098_()), (float) (z + -width / 2 - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            bufferBuilder.m_252986_(matrix4f, (float) (x - camera.m_90583_().m_7096_()), (float) (y + width / 2 - camera.m_90583_().m_7098_()), (float) (z + -width / 2 - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            bufferBuilder.m_252986_(matrix4f, (float) (x - camera.m_90583_().m_7096_()), (float) (y + width / 2 - camera.m_90583_().m_7098_()), (float) (z + width / 2 - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            bufferBuilder.m_252986_(matrix4f, (float) (x - camera.m_90583_().m_7096_()), (float) (y + -width / 2 - camera.m_90583_().m_7098_()), (float) (z + width / 2 - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            BufferUploader.m_231202_(bufferBuilder.m_231175_());
        }
        if (type == 2) {
            // xz plane
            bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85816_);
            bufferBuilder.m_252986_(matrix4f, (float) (x + -width / 2 - camera.m_90583_().m_7096_()), (float) (y - camera.m_90583_().m_7098_()), (float) (z + -width / 2 - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            bufferBuilder.m_252986_(matrix4f, (float) (x + width / 2 - camera.m_90583_().m_7096_()), (float) (y - camera.m_90583_().m_7098_()), (float) (z + -width / 2 - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            bufferBuilder.m_252986_(matrix4f, (float) (x + width / 2 - camera.m_90583_().m_7096_()), (float) (y - camera.m_90583_().m_7098_()), (float) (z + width / 2 - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            bufferBuilder.m_252986_(matrix4f, (float) (x + -width / 2 - camera.m_90583_().m_7096_()), (float) (y - camera.m_90583_().m_7098_()), (float) (z + width / 2 - camera.m_90583_().m_7094_())).m_6122_(red, green, blue, alpha).m_7120_(1, 1).m_5752_();
            BufferUploader.m_231202_(bufferBuilder.m_231175_());
        }
    }

    // render a cube with vertex at all sides regardless of camera
    public static void renderCube(BufferBuilder bufferBuilder, Matrix4f matrix4f, Camera camera, double x, double y, double z, double width, int red, int green, int blue, int alpha, boolean centre) {
        // With centre false the cube spans x to x + width on each axis. With centre true it is
        // shifted by width / 2, so it is centred on (x, y, z). For example, width 3 gives a = 1.5
        // and spans x - 1.5 to x + 1.5, so the beam's end cubes sit on the beam's own points.
        double a;
        if (centre) {
            a = width / 2.0;
        } else {
            a = 0;
        }

        // Three faces sit at the low side of each axis (z, x, y) and three at the high side, each
        // centred on the other two axes. For example, with centre true and width 2, a = 1. The
        // first face is then at z - 1, centred on (x, y), and the fourth is at z + 2 - 1 = z + 1.
        renderQuad(bufferBuilder, matrix4f, camera, x + 0.5 * width - a, y + 0.5 * width - a, z - a, width, red, green, blue, alpha, 0);
        renderQuad(bufferBuilder, matrix4f, camera, x - a, y + 0.5 * width - a, z + 0.5 * width - a, width, red, green, blue, alpha, 1);
        renderQuad(bufferBuilder, matrix4f, camera, x + 0.5 * width - a, y - a, z + 0.5 * width - a, width, red, green, blue, alpha, 2);
        renderQuad(bufferBuilder, matrix4f, camera, x + 0.5 * width - a, y + 0.5 * width - a, z + 1 * width - a, width, red, green, blue, alpha, 0);
        renderQuad(bufferBuilder, matrix4f, camera, x + 1 * width - a, y + 0.5 * width - a, z + 0.5 * width - a, width, red, green, blue, alpha, 1);
        renderQuad(bufferBuilder, matrix4f, camera, x + 0.5 * width - a, y + 1 * width - a, z + 0.5 * width - a, width, red, green, blue, alpha, 2);
    }

}
