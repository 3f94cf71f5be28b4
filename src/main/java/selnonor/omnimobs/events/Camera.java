/*
 * Client-side event handlers for two screen effects. onSetupCamera adds up the intensity of nearby
 * CameraShakeEntity sources and pushes the pitch, yaw and roll by random amounts up to that total.
 * whiteOverlay draws a white full-screen quad with additive blending while
 * ScreenFlash.screenFlashTimer is not negative. It fades by the timer value interpolated between
 * frames, divided by screenFlashTimerMax.
 */
package selnonor.omnimobs.events;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import selnonor.omnimobs.ClientConfig;
import selnonor.omnimobs.entities.base.CameraShakeEntity;
import selnonor.omnimobs.entities.metapotent_selnonor.powers.ScreenFlash;
import selnonor.omnimobs.util.EntityUtil;

import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "omnimobs", value = Dist.CLIENT)
public class Camera {
    @SubscribeEvent
    public static void onSetupCamera(ViewportEvent.ComputeCameraAngles event) {
        // Shake is skipped completely when the client config turns it off.
        if (!ClientConfig.cameraShake) {
            return;
        }

        if (Minecraft.m_91087_().m_91104_()) {
            return;
        }

        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            return;
        }
        float shakeAmount = 0;
        // Every CameraShakeEntity within 10000 adds its intensity minus distance/100. For example,
        // intensity 2.5 at distance 150 adds 1.0. A source too far away adds nothing, so it cannot
        // cancel out nearer ones.
        List<Entity> nearbyEntities = EntityUtil.entityList(10000, player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_());
        for (Entity entity : nearbyEntities) {
            if (entity instanceof CameraShakeEntity shake) {
                shakeAmount += Math.max(0, shake.m_20088_().m_135370_(CameraShakeEntity.DATA_INTENSITY) - player.m_20270_(shake) / 100);
            }
        }
        if (shakeAmount > 0) {
            // Math.random() is in [0, 1), so each angle moves by 0 up to shakeAmount degrees in
            // the positive direction only, picked again on every frame.
            event.setPitch((float) (event.getPitch() + Math.random() * shakeAmount));
            event.setYaw((float) (event.getYaw() + Math.random() * shakeAmount));
            event.setRoll((float) (event.getRoll() + Math.random() * shakeAmount));
        }
    }

    @SubscribeEvent
    public static void whiteOverlay(RenderGuiOverlayEvent.Post event) {
        // A timer of 0 still gets through and draws the quad with alpha 0.
        if (ScreenFlash.screenFlashTimer < 0) {
            return;
        }

        // Only the Post event of the player_list overlay draws the flash, so the quad is drawn
        // once per frame instead of once for every overlay.
        if (!Objects.equals(event.getOverlay().id(), new ResourceLocation("minecraft:player_list"))) {
            return;
        }

        // This call and its pair at the end bracket the quad drawing.
        Minecraft.m_91087_().f_91063_.m_109154_().m_109896_();

        BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
        bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);

        // SRC_ALPHA with ONE is additive: the source colour scaled by alpha is added to the
        // screen, so the white only brightens what is already there.
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
        RenderSystem.setShader(GameRenderer::m_172811_);
        RenderSystem.enableBlend();

        float r = 1.0F;
        float g = 1.0F;
        float b = 1.0F;

        // The alpha is clamp(lerp(partialTick, old, current) / max, 0, 1). For example, old 10,
        // current 8, max 20 and partial 0.5 give 9 / 20 = 0.45.
        float alpha = Mth.m_14036_(Mth.m_14179_(event.getPartialTick(), ScreenFlash.screenFlashTimerOld, ScreenFlash.screenFlashTimer) / ScreenFlash.screenFlashTimerMax, 0.0f, 1.0f);

        // The colour is already scaled by alpha, and the blend scales it by alpha again, so the
        // added brightness is alpha squared. For example, 0.45 adds about 0.2.
        r = r * alpha;
        g = g * alpha;
        b = b * alpha;

        // The four corners come in order (0,0), (0,h), (w,h), (w,0), where w and h come from
        // m_85441_() and m_85442_().
        bufferBuilder.m_5483_(0, 0, 0).m_85950_(r, g, b, alpha).m_5752_();
        bufferBuilder.m_5483_(0, event.getWindow().m_85442_(), 0).m_85950_(r, g, b, alpha).m_5752_();
        bufferBuilder.m_5483_(event.getWindow().m_85441_(), event.getWindow().m_85442_(), 0).m_85950_(r, g, b, alpha).m_5752_();
        bufferBuilder.m_5483_(event.getWindow().m_85441_(), 0, 0).m_85950_(r, g, b, alpha).m_5752_();


        // Finishes the buffer, then uploads and draws it. This must happen before the blend state
        // is reset.
        BufferUploader.m_231202_(bufferBuilder.m_231175_());
        // Back to the default blending for whatever is drawn next.
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableBlend();

        Minecraft.m_91087_().f_91063_.m_109154_().m_109891_();
    }
}
