// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ChunkMap (not Mojang's code): the entity trackers of a
// server level. Every entity added to the level gets a TrackedEntity; a player sees the entities within their
// tracking range (in chunks, at most the view distance) while the map counts it as a present player. Ticking updates
// who sees what and sends each entity's changes (every tick, motion included).
package net.minecraft.server.level;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.network.ServerPlayerConnection;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.entity.PartEntity;

public class ChunkMap {
    public static final int VIEW_DISTANCE = 10;
    public final ServerLevel f_140133_;
    /** entityMap */
    public Int2ObjectMap<ChunkMap.TrackedEntity> f_140150_ = new Int2ObjectLinkedOpenHashMap<>();
    /** The players the map serves (vanilla: those whose chunks it keeps). */
    public final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ChunkMap(ServerLevel level) {
        this.f_140133_ = level;
    }

    /** addEntity: Forge part entities are not tracked on their own. */
    public void m_140199_(Entity entity) {
        if (entity instanceof PartEntity<?>) return;
        if (this.f_140150_.containsKey(entity.m_19879_())) throw new IllegalStateException("Entity is already tracked!");
        ChunkMap.TrackedEntity tracked = new ChunkMap.TrackedEntity(entity, entity.m_6095_().m_20681_() * 16);
        this.f_140150_.put(entity.m_19879_(), tracked);
        tracked.m_140487_(this.f_140133_.f_8546_);
        if (entity instanceof ServerPlayer player) {
            this.m_140192_(player, true);
            for (ChunkMap.TrackedEntity other : this.f_140150_.values()) {
                if (other.f_140472_ != player) other.m_140497_(player);
            }
        }
    }

    /** removeEntity */
    public void m_140331_(Entity entity) {
        if (entity instanceof ServerPlayer player) {
            this.m_140192_(player, false);
            for (ChunkMap.TrackedEntity tracked : this.f_140150_.values()) tracked.m_140485_(player);
        }
        ChunkMap.TrackedEntity tracked = this.f_140150_.remove(entity.m_19879_());
        if (tracked != null) tracked.m_140482_();
    }

    /** updatePlayerStatus: whether the map serves this player. */
    public void m_140192_(ServerPlayer player, boolean added) {
        if (added) this.players.add(player);
        else this.players.remove(player);
    }

    /** tick: who sees what, then each entity's changes. */
    public void m_140421_() {
        List<ServerPlayer> present = new ArrayList<>(this.f_140133_.f_8546_);
        for (ChunkMap.TrackedEntity tracked : new ArrayList<>(this.f_140150_.values())) {
            tracked.m_140487_(present);
            tracked.f_140471_.m_8533_();
        }
    }

    /** broadcastAndSend: also to the entity itself when it is a player */
    public void m_140333_(Entity entity, Packet<?> packet) {
        ChunkMap.TrackedEntity tracked = this.f_140150_.get(entity.m_19879_());
        if (tracked != null) tracked.m_140499_(packet);
    }

    public class TrackedEntity {
        /** serverEntity */
        public ServerEntity f_140471_;
        /** entity */
        public Entity f_140472_;
        public int f_140473_;
        /** seenBy */
        public Set<ServerPlayerConnection> f_140475_ = new HashSet<>();

        public TrackedEntity(Entity entity, int range) {
            this.f_140472_ = entity;
            this.f_140473_ = range;
            this.f_140471_ = new ServerEntity(ChunkMap.this.f_140133_, entity, 1, true, this::m_140489_, this::m_140499_);
        }

        /** broadcast */
        public void m_140489_(Packet<?> packet) {
            for (ServerPlayerConnection connection : List.copyOf(this.f_140475_)) connection.m_9829_(packet);
        }

        /** broadcastAndSend */
        public void m_140499_(Packet<?> packet) {
            this.m_140489_(packet);
            if (this.f_140472_ instanceof ServerPlayer player && player.f_8906_ != null) player.f_8906_.m_9829_(packet);
        }

        /** broadcastRemoved */
        public void m_140482_() {
            for (ServerPlayerConnection connection : List.copyOf(this.f_140475_)) this.f_140471_.m_8534_(connection.m_142253_());
        }

        /** removePlayer */
        public void m_140485_(ServerPlayer player) {
            if (this.f_140475_.remove(player.f_8906_)) this.f_140471_.m_8534_(player);
        }

        /** updatePlayer: seen while present and within range horizontally. */
        public void m_140497_(ServerPlayer player) {
            if (player == this.f_140472_ || player.f_8906_ == null) return;
            double dx = player.m_20185_() - this.f_140472_.m_20185_(), dz = player.m_20189_() - this.f_140472_.m_20189_();
            double range = Math.min(this.f_140473_, VIEW_DISTANCE * 16);
            boolean sees = dx * dx + dz * dz <= range * range && ChunkMap.this.players.contains(player);
            if (sees) {
                if (this.f_140475_.add(player.f_8906_)) this.f_140471_.m_8541_(player);
            } else if (this.f_140475_.remove(player.f_8906_)) {
                this.f_140471_.m_8534_(player);
            }
        }

        /** updatePlayers */
        public void m_140487_(List<ServerPlayer> players) {
            for (ServerPlayer player : players) this.m_140497_(player);
        }
    }
}
