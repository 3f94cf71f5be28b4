// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.LevelRenderer (not Mojang's code): draws every client
// entity through its registered renderer at its interpolated camera-relative position, ends the batches, posts
// RenderLevelStageEvent(AFTER_ENTITIES), then draws the particles. No terrain.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;

import org.joml.Matrix4f;

public class LevelRenderer {
    private final Minecraft minecraft;
    private final EntityRenderDispatcher entityRenderDispatcher;
    private final RenderBuffers renderBuffers;
    private ClientLevel level;

    public LevelRenderer(Minecraft minecraft, EntityRenderDispatcher entityRenderDispatcher, RenderBuffers renderBuffers) {
        this.minecraft = minecraft;
        this.entityRenderDispatcher = entityRenderDispatcher;
        this.renderBuffers = renderBuffers;
    }

    /** setLevel */
    public void m_109701_(ClientLevel level) {
        this.level = level;
    }

    /** renderLevel */
    public void m_109599_(PoseStack poseStack, float partialTick, long nanoTime, boolean renderBlockOutline, Camera camera, GameRenderer gameRenderer, LightTexture lightTexture, Matrix4f projection) {
        Vec3 cam = camera.m_90583_();
        this.entityRenderDispatcher.m_114408_(camera);
        MultiBufferSource.BufferSource buffers = this.renderBuffers.m_110104_();
        for (Entity entity : this.level.m_104735_()) {
            // The camera entity is always skipped, while the game still draws it when the camera
            // is detached or that entity is sleeping; nothing is distance- or frustum-culled
            // either.
            if (entity == camera.m_90592_()) {
                continue;
            }
            if (entity.f_19797_ == 0) {
                entity.f_19790_ = entity.m_20185_();
                entity.f_19791_ = entity.m_20186_();
                entity.f_19792_ = entity.m_20189_();
            }
            double x = entity.f_19790_ + (entity.m_20185_() - entity.f_19790_) * partialTick;
            double y = entity.f_19791_ + (entity.m_20186_() - entity.f_19791_) * partialTick;
            double z = entity.f_19792_ + (entity.m_20189_() - entity.f_19792_) * partialTick;
            float yaw = entity.f_19859_ + (entity.m_146908_() - entity.f_19859_) * partialTick;
            // Every entity is lit at full brightness rather than by the light at its position.
            this.entityRenderDispatcher.m_114384_(entity, x - cam.f_82479_, y - cam.f_82480_, z - cam.f_82481_, yaw, partialTick, poseStack, buffers, LightTexture.FULL_BRIGHT);
        }
        buffers.m_109911_();
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, poseStack, partialTick, camera));
        buffers.m_109911_();
        this.minecraft.f_91061_.m_107336_(poseStack, buffers, lightTexture, camera, partialTick);
    }
}
