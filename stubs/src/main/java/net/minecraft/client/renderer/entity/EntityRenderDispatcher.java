// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderDispatcher (not Mojang's code):
// creates the registered renderers and draws an entity through the one registered for its type. Each entity draw
// is added to the frame log with the vertices it produced.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.Camera;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Quaternionf;

/**
 * Builds the renderer map from the registered providers on each reload and draws an entity through
 * its type's renderer, counting endVertex calls through a wrapping buffer for the frame log.
 * Unlike the game, no separate player renderers are built and no shadow, fire or hitbox is drawn.
 * A renderer exception is printed and the draw skipped, instead of raising a crash report.
 */
public class EntityRenderDispatcher {
    private Map<EntityType<?>, EntityRenderer<?>> renderers;
    private final ItemRenderer itemRenderer;
    private final BlockRenderDispatcher blockRenderDispatcher;
    private final ItemInHandRenderer itemInHandRenderer;
    private final Font font;
    private final EntityModelSet entityModels;
    public Camera f_114358_;
    private Quaternionf cameraOrientation = new Quaternionf();

    public EntityRenderDispatcher(ItemRenderer itemRenderer, BlockRenderDispatcher blockRenderDispatcher, ItemInHandRenderer itemInHandRenderer, Font font, EntityModelSet entityModels) {
        this.itemRenderer = itemRenderer;
        this.blockRenderDispatcher = blockRenderDispatcher;
        this.itemInHandRenderer = itemInHandRenderer;
        this.font = font;
        this.entityModels = entityModels;
    }

    /** onResourceManagerReload: (re)creates every registered renderer. */
    public void m_6213_(ResourceManager resourceManager) {
        this.renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(this, this.itemRenderer, this.blockRenderDispatcher, this.itemInHandRenderer, resourceManager, this.entityModels, this.font));
    }

    /** getItemInHandRenderer */
    public ItemInHandRenderer m_234586_() {
        return this.itemInHandRenderer;
    }

    /** prepare */
    public void m_114408_(Camera camera) {
        // Only the camera is taken here; the game's prepare also receives the level and the
        // crosshair target entity.
        this.f_114358_ = camera;
        this.cameraOrientation = camera.m_253121_();
    }

    /** cameraOrientation */
    public Quaternionf m_253208_() {
        return this.cameraOrientation;
    }

    /** getRenderer: null for a type without a registered renderer */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return this.renderers == null ? null : (EntityRenderer<? super T>) this.renderers.get(entity.m_6095_());
    }

    /** render: at the camera-relative position; the draw is logged as "entity <type> via <renderer>". */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        EntityRenderer<? super E> renderer = this.m_114382_(entity);
        String what = "entity " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        if (renderer == null) {
            RenderSystem.record(what + " (no renderer registered)", 0, 0);
            return;
        }
        int[] count = new int[1];
        MultiBufferSource counting = type -> new Counting(buffer.m_6299_(type), count);
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        try {
            renderer.m_7392_(entity, yaw, partialTick, poseStack, counting, light);
        } catch (RuntimeException e) {
            System.err.println("Rendering entity in world failed: " + what);
            e.printStackTrace();
        }
        poseStack.m_85849_();
        RenderSystem.record(what + " via " + renderer.getClass().getSimpleName(), count[0], 0);
    }

    /** Passes vertices on and counts them. */
    private record Counting(VertexConsumer inner, int[] count) implements VertexConsumer {
        public VertexConsumer m_5483_(double x, double y, double z) {
            this.inner.m_5483_(x, y, z);
            return this;
        }

        public VertexConsumer m_6122_(int r, int g, int b, int a) {
            this.inner.m_6122_(r, g, b, a);
            return this;
        }

        public VertexConsumer m_7421_(float u, float v) {
            this.inner.m_7421_(u, v);
            return this;
        }

        public VertexConsumer m_7122_(int u, int v) {
            this.inner.m_7122_(u, v);
            return this;
        }

        public VertexConsumer m_7120_(int u, int v) {
            this.inner.m_7120_(u, v);
            return this;
        }

        public VertexConsumer m_5601_(float x, float y, float z) {
            this.inner.m_5601_(x, y, z);
            return this;
        }

        public void m_5752_() {
            this.inner.m_5752_();
            this.count[0]++;
        }
    }
}
