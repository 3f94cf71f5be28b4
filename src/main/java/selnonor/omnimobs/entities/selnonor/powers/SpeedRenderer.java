/*
 * Draws and ages the client-side speed trails kept in the shared static map selnonorTrail, keyed
 * by integer id. After entities are rendered, each non-null Trail is drawn as its own line strip
 * through its positions, offset by the camera. On each client level tick at START, for the level
 * the player is in, each trail is ticked.
 */
package selnonor.omnimobs.entities.selnonor.powers;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.HashMap;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "omnimobs")
public class SpeedRenderer {
    public static HashMap<Integer, Trail> selnonorTrail = new HashMap<>();

    @SubscribeEvent
    public static void renderLines(final RenderLevelStageEvent event) {
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
            // With no client level there is nothing to draw.
            if (Minecraft.m_91087_().f_91073_ == null) {
                return;
            }

            PoseStack poseStack = event.getPoseStack();
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();

            Camera camera = event.getCamera();
            Vec3 cameraPos = camera.m_90583_();

            // Paired with the call on the same object after the loop, so it happens once per frame
            // and not once per trail.
            Minecraft.m_91087_().f_91063_.m_109154_().m_109896_();

            RenderSystem.setShader(GameRenderer::m_172811_);
            // Additive blending adds each line's colour to what lies behind it, so overlapping
            // trails brighten.
            RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
            RenderSystem.enableBlend();
            RenderSystem.enableDepthTest();
            RenderSystem.disableCull();

            for (int i = 0; i < selnonorTrail.values().size(); i++) {
                Trail trail = (Trail) selnonorTrail.values().toArray()[i];
                if (trail != null) {

                    poseStack.m_85836_();

                    // Trail positions are drawn relative to the camera.
                    BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
                    bufferBuilder.m_166779_(VertexFormat.Mode.DEBUG_LINE_STRIP, DefaultVertexFormat.f_85815_);

                    for (Trail.TrailPos pos : trail.getPositions()) {
                        // Brightness is time/20, clamped to 0 to 1. Time 10 gives colour (0, 0.25,
                        // 0.5) and time 20 or more gives full blue. Vertex alpha stays 1, so
                        // fading works only through darker colour, which adds less light.
                        float alpha = Mth.m_14036_(pos.time / 20.0F, 0, 1);
                        bufferBuilder.m_252986_(matrix4f, (float) pos.pos.f_82479_ - (float) cameraPos.f_82479_, (float) pos.pos.f_82480_ - (float) cameraPos.f_82480_, (float) pos.pos.f_82481_ - (float) cameraPos.f_82481_).m_85950_(0 * alpha, 0.5f * alpha, 1 * alpha, 1.0f).m_5752_();
                    }

                    // Each trail is uploaded and drawn on its own, so the strips of separate
                    // trails are never joined.
                    BufferUploader.m_231202_(bufferBuilder.m_231175_());
                    poseStack.m_85849_();
                }
            }

            // Cull, blend and the blend function go back to their defaults for later rendering.
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
            RenderSystem.defaultBlendFunc();
            Minecraft.m_91087_().f_91063_.m_109154_().m_109891_();
        }
    }

    @SubscribeEvent
    public static void updateSpeed(TickEvent.LevelTickEvent event) {
        // Ageing is limited to client level ticks at START, which ties it to game ticks rather
        // than frame rate.
        if (event.level.m_5776_() && event.phase == TickEvent.Phase.START && event.type == TickEvent.Type.LEVEL && event.side == LogicalSide.CLIENT) {
            if (Minecraft.m_91087_().f_91074_ == null) {
                return;
            }

            // Ticks for any level other than the player's current one are skipped.
            if (!event.level.m_46472_().equals(Minecraft.m_91087_().f_91074_.m_9236_().m_46472_())) {
                return;
            }

            // Backwards, since an empty trail removes itself and would shift the ones after it.
            for (int i = selnonorTrail.values().size() - 1; i >= 0; i--) {
                Trail trail = (Trail) selnonorTrail.values().toArray()[i];
                if (trail != null) {
                    trail.tick();
                }
            }
        }
    }
}
