// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer (not Mojang's code): the integrated server
// with one level (the flat overworld), its players, scoreboard, commands and tick loop.
// Host-facing (the launcher, on the "Server thread"):
//   new MinecraftServer(Path gameDir)  the world folder is gameDir/world
//   loadWorld()                        makes the overworld, restores what the last stopServer saved (game time, set
//                                      blocks, entities) and posts LevelEvent.Load
//   ServerPlayer joinPlayer()          the local player ("Player") joins: connection, saved state, level, time packet
//   m_5705_(BooleanSupplier)           tickServer, one tick: queued tasks, ServerTickEvent START, tick count, the level (with
//                                      LevelTickEvent START/END around it), time packet every 20 ticks, ServerTickEvent END
//   execute(Runnable)                  queues a task run at the start of the next tick
//   stopServer()                       closes connections, saves level.snbt, posts LevelEvent.Unload, unloads every entity
//   removePlayer(ServerPlayer)         a disconnected (kicked) player leaves the level
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
    public final Path worldDir;
    public final Scoreboard scoreboard = new Scoreboard();
    private final Commands commands = new Commands();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private ServerLevel overworld;
    private int tickCount;
    /** The feedback and failures commands gave (newest last, at most 200), whatever their source printed. */
    public final List<String> commandLog = new ArrayList<>();
    /** The command storage (data ... storage <id>) by id, kept while the server runs; not saved. */
    public final Map<ResourceLocation, CompoundTag> commandStorage = new HashMap<>();
    /** The local player's profile, the owner of this single-player world. */
    private GameProfile owner;

    public MinecraftServer(Path gameDir) {
        this.worldDir = gameDir.resolve("world").toAbsolutePath().normalize();
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return this.overworld;
    }

    /** getCommands */
    public Commands m_129892_() {
        return this.commands;
    }

    /** getWorldPath */
    public Path m_129843_(LevelResource resource) {
        return this.worldDir.resolve(resource.m_78187_()).normalize();
    }

    /** getTickCount */
    public int m_129921_() {
        return this.tickCount;
    }

    /** getScoreboard */
    public Scoreboard m_129896_() {
        return this.scoreboard;
    }

    /**
     * getProfilePermissions: the local player owns this single-player world, which allows commands, so is an
     * operator at level 4 (its console commands run at 4); any other profile is no operator.
     */
    public int m_129944_(GameProfile profile) {
        return this.owner != null && profile.getId().equals(this.owner.getId()) ? 4 : 0;
    }

    public List<ServerPlayer> getPlayers() {
        return this.players;
    }

    public ServerPlayer getPlayerByName(String name) {
        for (ServerPlayer player : this.players) if (player.m_7755_().getString().equals(name)) return player;
        return null;
    }

    public void execute(Runnable task) {
        this.tasks.add(task);
    }

    public void logCommand(String line) {
        this.commandLog.add(line);
        if (this.commandLog.size() > 200) this.commandLog.remove(0);
    }

    public void loadWorld() throws IOException {
        Files.createDirectories(this.worldDir);
        this.overworld = new ServerLevel(this);
        CompoundTag saved = this.readSave();
        if (saved != null) {
            this.overworld.setGameTime(Long.parseLong(saved.m_128441_("Time") ? saved.m_128461_("Time") : "0"));
            this.overworld.loadBlocks(saved.m_128437_("Blocks", 10));
        }
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(this.overworld));
        if (saved != null) {
            for (Tag tag : saved.m_128437_("Entities", 10)) {
                CompoundTag entityTag = (CompoundTag) tag;
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(entityTag.m_128461_("id")));
                Entity entity = type == null ? null : type.m_20615_(this.overworld);
                if (entity == null) {
                    System.err.println("Skipping saved entity of unknown type " + entityTag.m_128461_("id"));
                    continue;
                }
                entity.m_20258_(entityTag);
                this.overworld.m_7967_(entity);
            }
        }
    }

    private CompoundTag readSave() throws IOException {
        Path file = this.worldDir.resolve("level.snbt");
        if (!Files.exists(file)) return null;
        try {
            return TagParser.m_129359_(Files.readString(file, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            System.err.println("Unreadable " + file + ": " + e.getMessage());
            return null;
        }
    }

    public ServerPlayer joinPlayer() throws IOException {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "Player");
        this.owner = profile;
        ServerPlayer player = new ServerPlayer(this, this.overworld, profile);
        new ServerGamePacketListenerImpl(this, player);
        CompoundTag saved = this.readSave();
        if (saved != null && saved.m_128441_("Player")) player.m_20258_(saved.m_128469_("Player"));
        this.players.add(player);
        this.overworld.m_8834_(player);
        player.f_8906_.m_9829_(new ClientboundSetTimePacket(this.overworld.m_46467_()));
        return player;
    }

    /** A disconnected player leaves the level and the player list. */
    public void removePlayer(ServerPlayer player) {
        this.players.remove(player);
        if (!player.m_213877_()) player.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
    }

    /** tickServer */
    public void m_5705_(BooleanSupplier haveTime) {
        Runnable task;
        while ((task = this.tasks.poll()) != null) task.run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, haveTime, this));
        this.tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this.overworld, haveTime));
        this.overworld.m_8793_(haveTime);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this.overworld, haveTime));
        if (this.tickCount % 20 == 0) {
            for (ServerPlayer player : this.players) player.f_8906_.m_9829_(new ClientboundSetTimePacket(this.overworld.m_46467_()));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, haveTime, this));
    }

    /** Saves, then posts LevelEvent.Unload and unloads the level's entities (players included). The client has left,
     * so the players' connections are closed first and nothing more is sent. */
    public void stopServer() throws IOException {
        for (ServerPlayer player : this.players) player.f_8906_.disconnectReason = Component.m_237113_("Server closed");
        CompoundTag save = new CompoundTag();
        save.m_128359_("Time", Long.toString(this.overworld.m_46467_()));
        save.m_128365_("Blocks", this.overworld.saveBlocks());
        ListTag entities = new ListTag();
        for (Entity entity : this.overworld.m_8583_()) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
            if (entity instanceof ServerPlayer player) {
                save.m_128365_("Player", player.m_20240_(new CompoundTag()));
            } else if (id != null && entity.m_142389_() && entity.m_6084_()) {
                CompoundTag tag = new CompoundTag();
                tag.m_128359_("id", id.toString());
                entities.add(entity.m_20240_(tag));
            }
        }
        save.m_128365_("Entities", entities);
        Files.writeString(this.worldDir.resolve("level.snbt"), save.toString(), StandardCharsets.UTF_8);
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Unload(this.overworld));
        this.players.clear();
        this.overworld.f_143244_.m_157565_();
    }
}
