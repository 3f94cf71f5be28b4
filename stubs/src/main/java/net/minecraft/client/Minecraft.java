// Stand-in for Minecraft 1.20.1's net.minecraft.client.Minecraft (not Mojang's code): the client. No window, GL or
// audio: a frame records what it drew (RenderSystem.FRAME), sounds are recorded by the SoundManager.
//
// Host methods (the launcher calls them on the "Render thread"):
//   new Minecraft(Path gameDir)     creates the singleton (m_91087_() also creates one with gameDir "run" if needed).
//   reloadResources()                (re)creates the entity renderers registered through EntityRenderersEvent; call
//                                    after the client registration events (also done lazily on the first frame).
//   joinWorld(server, serverPlayer)  makes the ClientLevel, its ClientPacketListener and the LocalPlayer copy of the
//                                    server player (same id/UUID/position), posts LevelEvent.Load.
//   tickClient()                     one client tick: queued tasks (packets), ClientTickEvent START, the screen, GUI,
//                                    client LevelTickEvent START + entity ticks + END, particles, sounds, END.
//   renderFrame(partialTick)         one frame: ComputeCameraAngles, entities through their renderers,
//                                    RenderLevelStageEvent(AFTER_ENTITIES), particles, GUI overlays with
//                                    RenderGuiOverlayEvent.Post (boss bars, player_list), then the open screen.
//   frameReport()                    what the last frame drew (draw kind -> draws, vertices).
//   clickScreen(x, y) / closeScreen() mouse click (GUI coordinates) on / Escape to the open screen.
//   renderTooltip(stack)             draws the stack's tooltip (RenderTooltipEvent.Color) and reports it.
//   leaveWorld()                     posts LevelEvent.Unload and drops the level, player, connection and server.
// While a pause screen is open m_91104_() is true; the launcher should not tick the server then (as the game).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.file.Path;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.font.FontSet;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;

public class Minecraft {
    private static Minecraft instance;
    public final Path gameDirectory;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public final Options f_91066_;
    public final Font f_91062_;
    public final GameRenderer f_91063_;
    public final LevelRenderer f_91060_;
    public final ParticleEngine f_91061_;
    public final Gui f_91065_;
    public Screen f_91080_;
    /** Mouse position in GUI coordinates (set by the host's clicks). */
    public double mouseX, mouseY;
    private final Window window = new Window(854, 480, 2);
    private final ResourceManager resourceManager = new ResourceManager() {
    };
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final EntityRenderDispatcher entityRenderDispatcher;
    private final SoundManager soundManager = new SoundManager();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private MinecraftServer singleplayerServer;
    private ClientPacketListener connection;
    private boolean pause;
    private float partialTick;
    private float pausePartialTick;
    private boolean renderersLoaded;
    private String lastFrame = "";

    public Minecraft(Path gameDir) {
        instance = this;
        this.gameDirectory = gameDir;
        this.f_91066_ = new Options(gameDir);
        FontSet fontSet = new FontSet(Font.DEFAULT_FONT);
        this.f_91062_ = new Font(name -> fontSet, true);
        this.entityRenderDispatcher = new EntityRenderDispatcher(this.itemRenderer, this.blockRenderer, new ItemInHandRenderer(), this.f_91062_, this.entityModels);
        this.f_91063_ = new GameRenderer(this);
        this.f_91060_ = new LevelRenderer(this, this.entityRenderDispatcher, this.renderBuffers);
        this.f_91061_ = new ParticleEngine();
        this.f_91065_ = new Gui(this);
    }

    /** getInstance */
    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            new Minecraft(Path.of("run"));
        }
        return instance;
    }

    /** Queues a task for the start of the next client tick (any thread). */
    public void execute(Runnable task) {
        this.tasks.add(task);
    }

    /** isPaused */
    public boolean m_91104_() {
        return this.pause;
    }

    /** Forge: the frame's partial tick (frozen while paused) */
    public float getPartialTick() {
        return this.pause ? this.pausePartialTick : this.partialTick;
    }

    /** setScreen: the old screen is removed, the new one initialised to the GUI size. */
    public void m_91152_(Screen screen) {
        if (this.f_91080_ != null && screen != this.f_91080_) {
            this.f_91080_.m_7861_();
        }
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, this.window.m_85445_(), this.window.m_85446_());
        }
        this.updatePause();
    }

    private void updatePause() {
        boolean wasPaused = this.pause;
        this.pause = this.singleplayerServer != null && this.f_91080_ != null && this.f_91080_.m_7043_();
        if (this.pause && !wasPaused) {
            this.pausePartialTick = this.partialTick;
        }
    }

    /** getSingleplayerServer */
    public MinecraftServer m_91092_() {
        return this.singleplayerServer;
    }

    /** getConnection */
    public ClientPacketListener m_91403_() {
        return this.connection;
    }

    /** getWindow */
    public Window m_91268_() {
        return this.window;
    }

    /** getEntityRenderDispatcher */
    public EntityRenderDispatcher m_91290_() {
        return this.entityRenderDispatcher;
    }

    /** getItemRenderer */
    public ItemRenderer m_91291_() {
        return this.itemRenderer;
    }

    /** getBlockRenderer */
    public BlockRenderDispatcher m_91289_() {
        return this.blockRenderer;
    }

    /** getResourceManager */
    public ResourceManager m_91098_() {
        return this.resourceManager;
    }

    /** getEntityModels */
    public EntityModelSet m_167973_() {
        return this.entityModels;
    }

    /** renderBuffers */
    public RenderBuffers m_91269_() {
        return this.renderBuffers;
    }

    /** getSoundManager */
    public SoundManager m_91106_() {
        return this.soundManager;
    }

    /** shouldEntityAppearGlowing */
    public boolean m_91314_(Entity entity) {
        return entity.m_142038_();
    }

    /** Host: (re)creates the entity renderers from the registered providers and layer definitions. */
    public void reloadResources() {
        this.entityRenderDispatcher.m_6213_(this.resourceManager);
        this.renderersLoaded = true;
    }

    /** Host: joins the integrated server's world as a copy of the given server player. */
    public void joinWorld(MinecraftServer server, ServerPlayer serverPlayer) {
        if (!this.renderersLoaded) {
            this.reloadResources();
        }
        this.singleplayerServer = server;
        this.connection = new ClientPacketListener(this);
        ClientLevel level = new ClientLevel(this.connection, serverPlayer.m_9236_().m_46472_());
        this.connection.setLevel(level);
        this.f_91073_ = level;
        this.f_91060_.m_109701_(level);
        this.f_91061_.m_107342_(level);
        LocalPlayer player = new LocalPlayer(this, level, this.connection, serverPlayer);
        this.f_91074_ = player;
        level.m_104630_(player.m_19879_(), player);
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        this.updatePause();
    }

    /** Host: leaves the world. */
    public void leaveWorld() {
        if (this.f_91073_ != null) {
            MinecraftForge.EVENT_BUS.post(new LevelEvent.Unload(this.f_91073_));
        }
        this.m_91152_(null);
        this.soundManager.m_120407_();
        this.f_91065_.m_93090_().m_93703_();
        this.f_91061_.m_107342_(null);
        this.f_91060_.m_109701_(null);
        this.f_91073_ = null;
        this.f_91074_ = null;
        this.connection = null;
        this.singleplayerServer = null;
        this.tasks.clear();
        this.updatePause();
    }

    /** Host: one client tick. */
    public void tickClient() {
        Runnable task;
        while ((task = this.tasks.poll()) != null) {
            task.run();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (this.f_91080_ != null) {
            this.f_91080_.m_86600_();
        }
        this.updatePause();
        this.f_91065_.m_193832_(this.pause);
        if (this.f_91073_ != null && !this.pause) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(net.minecraftforge.fml.LogicalSide.CLIENT, TickEvent.Phase.START, this.f_91073_, () -> true));
            this.f_91073_.m_104804_();
            this.f_91073_.tickTime();
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(net.minecraftforge.fml.LogicalSide.CLIENT, TickEvent.Phase.END, this.f_91073_, () -> true));
            this.f_91061_.m_107388_();
        }
        this.soundManager.m_120389_(this.pause);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Host: one frame at the given partial tick; its draws are kept for frameReport(). */
    public void renderFrame(float partialTick) {
        if (!this.renderersLoaded) {
            this.reloadResources();
        }
        this.partialTick = partialTick;
        RenderSystem.beginFrame();
        this.f_91063_.m_109093_(this.getPartialTick(), System.nanoTime(), true);
        this.lastFrame = RenderSystem.frameReport();
    }

    /** Host: what the last frame drew. */
    public String frameReport() {
        return this.lastFrame;
    }

    /** Host: a left click at GUI coordinates on the open screen. */
    public boolean clickScreen(double x, double y) {
        this.mouseX = x;
        this.mouseY = y;
        return this.f_91080_ != null && this.f_91080_.m_6375_(x, y, 0);
    }

    /** Host: Escape on the open screen (closes it when it allows). */
    public void closeScreen() {
        if (this.f_91080_ != null) {
            this.f_91080_.m_7933_(256, 0, 0);
        }
    }

    /** Host: draws the stack's tooltip at the mouse and reports what was drawn. */
    public String renderTooltip(ItemStack stack) {
        RenderSystem.beginFrame();
        GuiGraphics graphics = new GuiGraphics(this, this.renderBuffers.m_110104_());
        graphics.m_280153_(this.f_91062_, stack, (int) this.mouseX, (int) this.mouseY);
        graphics.m_280262_();
        return RenderSystem.frameReport();
    }
}
