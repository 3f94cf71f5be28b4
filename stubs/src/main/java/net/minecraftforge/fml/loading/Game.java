// Stand-in for the integrated single-player game loop of Minecraft's client (not Mojang's or Forge's code): one
// integrated server on a thread named "Server thread" and the client on one named "Render thread", run in lockstep
// (a game tick = a server tick, then a client tick and a frame). Tests drive it in-process the same way.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Game {
    private static Game current;
    /** The client is made once per JVM (the mods register their client parts into it). */
    private static boolean clientCreated;

    public final Path gameDir;
    private final ExecutorService serverThread = Executors.newSingleThreadExecutor(r -> named(r, "Server thread"));
    private final ExecutorService renderThread = Executors.newSingleThreadExecutor(r -> named(r, "Render thread"));
    private MinecraftServer server;
    private ServerPlayer player;
    private long ticks;

    private Game(Path gameDir) {
        this.gameDir = gameDir;
    }

    private static Thread named(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    /** Loads the mods (once per JVM) and opens the world in gameDir with one player joined. */
    public static synchronized Game start(Path gameDir, boolean withDragionnsStuff) {
        if (current != null) throw new IllegalStateException("A game is already running");
        Game game = new Game(gameDir.toAbsolutePath());
        game.onClient(() -> {
            if (!clientCreated) {
                new Minecraft(game.gameDir);
                clientCreated = true;
            }
            ModLoader.load(game.gameDir, withDragionnsStuff);
            Minecraft.m_91087_().reloadResources();
            return null;
        });
        game.openWorld();
        current = game;
        return game;
    }

    public static Game current() {
        return current;
    }

    public MinecraftServer server() {
        return this.server;
    }

    /** The server copy of the player (null while the world is closed). */
    public ServerPlayer player() {
        return this.player;
    }

    public Minecraft client() {
        return Minecraft.m_91087_();
    }

    public boolean isWorldOpen() {
        return this.server != null;
    }

    public long ticks() {
        return this.ticks;
    }

    /** Starts the integrated server on the world folder and joins the player (the client copies it). */
    public void openWorld() {
        if (this.server != null) throw new IllegalStateException("The world is already open");
        this.onServer(() -> {
            MinecraftServer s = new MinecraftServer(this.gameDir);
            ServerLifecycleHooks.handleServerAboutToStart(s);
            s.loadWorld();
            this.server = s;
            this.player = s.joinPlayer();
            return null;
        });
        this.onClient(() -> {
            Minecraft.m_91087_().joinWorld(this.server, this.player);
            return null;
        });
    }

    /** Leaves the world: the client leaves, the server saves and unloads its level and stops. */
    public void closeWorld() {
        if (this.server == null) throw new IllegalStateException("The world is not open");
        MinecraftServer s = this.server;
        this.server = null;
        this.player = null;
        try {
            this.onClient(() -> Minecraft.m_91087_().leaveWorld());
        } finally {
            this.onServer(() -> {
                try {
                    s.stopServer();
                } finally {
                    ServerLifecycleHooks.handleServerStopped(s);
                }
                return null;
            });
        }
    }

    /**
     * Runs n game ticks: each a server tick (unless the client is paused), then a client tick and a frame. Returns
     * false when the client was disconnected (kicked): the integrated server then stops, as in single player.
     */
    public boolean tick(int n) {
        if (this.server == null) throw new IllegalStateException("The world is not open");
        for (int i = 0; i < n; i++) {
            this.onServer(() -> {
                if (!Minecraft.m_91087_().m_91104_()) this.server.m_5705_(() -> true); // lockstep: the tick never runs out of time
                return null;
            });
            this.onClient(() -> {
                Minecraft.m_91087_().tickClient();
                Minecraft.m_91087_().renderFrame(1.0F);
                return null;
            });
            this.ticks++;
            if (this.onClient(() -> Minecraft.m_91087_().f_91073_ == null)) {
                MinecraftServer s = this.server;
                this.server = null;
                this.player = null;
                this.onServer(() -> {
                    try {
                        s.stopServer();
                    } finally {
                        ServerLifecycleHooks.handleServerStopped(s);
                    }
                    return null;
                });
                return false;
            }
        }
        return true;
    }

    /** Runs the task on the server thread (between ticks) and waits for it. */
    public <T> T onServer(Callable<T> task) {
        return run(this.serverThread, task);
    }

    public void onServer(Runnable task) {
        run(this.serverThread, () -> {
            task.run();
            return null;
        });
    }

    /** Runs the task on the render thread (between ticks) and waits for it. */
    public <T> T onClient(Callable<T> task) {
        return run(this.renderThread, task);
    }

    public void onClient(Runnable task) {
        run(this.renderThread, () -> {
            task.run();
            return null;
        });
    }

    private static <T> T run(ExecutorService thread, Callable<T> task) {
        try {
            return thread.submit(task).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException re) throw re;
            if (cause instanceof Error er) throw er;
            throw new IllegalStateException(cause);
        }
    }

    /** Runs one console line (see Console) and returns what it printed. */
    public String runLine(String line) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(bytes, true, java.nio.charset.StandardCharsets.UTF_8);
        new Console(this, out).execute(line);
        return bytes.toString(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Closes the world if open and ends both threads; the mods stay loaded for a later start. */
    public synchronized void shutdown() {
        if (this.server != null) this.closeWorld();
        this.serverThread.shutdown();
        this.renderThread.shutdown();
        synchronized (Game.class) {
            current = null;
        }
    }
}
