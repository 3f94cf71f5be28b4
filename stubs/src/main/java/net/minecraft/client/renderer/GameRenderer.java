// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.GameRenderer (not Mojang's code): a frame = camera
// setup with ViewportEvent.ComputeCameraAngles, the level (entities, AFTER_ENTITIES stage, particles), then the GUI
// (overlays, boss bars) and the open screen. Shaders are named objects only.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

import org.joml.Matrix4f;

public class GameRenderer {
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color");
    private static final ShaderInstance POSITION_COLOR_LIGHTMAP = new ShaderInstance("position_color_lightmap");
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
    private final Minecraft minecraft;
    private final LightTexture lightTexture = new LightTexture();
    private final Camera mainCamera = new Camera();
    private float renderDistance;
    /** The camera angles the last frame used, after ComputeCameraAngles: yaw, pitch, roll. */
    public final float[] lastAngles = new float[3];

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** getPositionColorShader */
    public static ShaderInstance m_172811_() {
        return POSITION_COLOR;
    }

    /** getPositionColorLightmapShader */
    public static ShaderInstance m_172832_() {
        return POSITION_COLOR_LIGHTMAP;
    }

    /** getPositionTexShader */
    public static ShaderInstance m_172817_() {
        return POSITION_TEX;
    }

    /** lightTexture */
    public LightTexture m_109154_() {
        return this.lightTexture;
    }

    /** getRenderDistance (blocks) */
    public float m_172790_() {
        return this.renderDistance;
    }

    /** render: the level (when joined), then the GUI and the open screen. */
    public void m_109093_(float partialTick, long nanoTime, boolean renderLevel) {
        if (renderLevel && this.minecraft.f_91073_ != null && this.minecraft.f_91074_ != null) {
            this.m_109089_(partialTick, nanoTime, new PoseStack());
        }
        GuiGraphics graphics = new GuiGraphics(this.minecraft, this.minecraft.m_91269_().m_110104_());
        if (this.minecraft.f_91073_ != null) {
            this.minecraft.f_91065_.m_280421_(graphics, partialTick);
        }
        if (this.minecraft.f_91080_ != null) {
            this.minecraft.f_91080_.m_88315_(graphics, (int) this.minecraft.mouseX, (int) this.minecraft.mouseY, partialTick);
        }
        graphics.m_280262_();
    }

    /** renderLevel */
    public void m_109089_(float partialTick, long nanoTime, PoseStack poseStack) {
        this.renderDistance = this.minecraft.f_91066_.m_231984_().m_231551_() * 16;
        Camera camera = this.mainCamera;
        camera.setup(this.minecraft.f_91074_, partialTick);
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(this, camera, partialTick, camera.m_90590_(), camera.m_90589_(), 0.0F);
        MinecraftForge.EVENT_BUS.post(angles);
        camera.setAnglesInternal(angles.getYaw(), angles.getPitch());
        this.lastAngles[0] = angles.getYaw();
        this.lastAngles[1] = angles.getPitch();
        this.lastAngles[2] = angles.getRoll();
        poseStack.m_252781_(Axis.f_252403_.m_252977_(angles.getRoll()));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(camera.m_90589_()));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(camera.m_90590_() + 180.0F));
        float aspect = (float) this.minecraft.m_91268_().m_85441_() / this.minecraft.m_91268_().m_85442_();
        // The field of view is fixed at 70 degrees, where the game takes the FOV option and its
        // modifiers and posts ComputeFov; the far plane is also held at 32 blocks or more, while
        // the game uses four times the render distance as is.
        Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(70.0), aspect, 0.05F, Math.max(this.renderDistance * 4.0F, 32.0F));
        // Neither the view bobbing, the hurt tilt nor the hand pass of the game's renderLevel
        // happens here.
        this.minecraft.f_91060_.m_109599_(poseStack, partialTick, nanoTime, false, camera, this, this.lightTexture, projection);
    }
}
