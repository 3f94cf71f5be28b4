// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel (not Mojang's code): the server's level.
// Entities live in a PersistentEntitySectionManager whose callbacks (EntityCallbacks) keep the tick list, the
// players, the navigating mobs, Forge's part entities and the ChunkMap trackers, and post EntityLeaveLevelEvent.
// A tick advances game time, ticks every entity not removed and not riding (old position saved, tick count raised,
// tick(), then its passengers), then sends tracked entities' changes. Sounds, particles, entity events and block
// changes are sent to the players as packets.
package net.minecraft.server.level;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockUpdatePacket;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.entity.LevelCallback;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

/**
 * Every entity in the tick list is ticked wherever it is, with no despawn check or entity-ticking
 * range, and a tick runs no weather, day time, block or chunk ticking; vanilla limits entity ticks
 * and does all of these.
 */
public class ServerLevel extends Level {
    /** players */
    public List<ServerPlayer> f_8546_ = new ArrayList<>();
    /** entityTickList */
    public EntityTickList f_143243_ = new EntityTickList();
    /** entityManager */
    public PersistentEntitySectionManager<Entity> f_143244_;
    /** navigatingMobs */
    public Set<Mob> f_143246_ = new ObjectOpenHashSet<>();
    /** dragonParts (Forge: every multipart entity's parts) */
    public Int2ObjectMap<PartEntity<?>> f_143247_ = new Int2ObjectOpenHashMap<>();
    /** isUpdatingNavigations */
    public boolean f_200893_;
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource;
    /** Players not spectating (updateSleepingPlayerList counts them; nobody sleeps here). */
    public int activePlayers;

    public ServerLevel(MinecraftServer server) {
        super(Level.f_46428_, false);
        this.server = server;
        this.scoreboard = server.scoreboard;
        this.f_143244_ = new PersistentEntitySectionManager<>(Entity.class, new EntityCallbacks());
        this.chunkSource = new ServerChunkCache(this);
    }

    @Override
    public MinecraftServer m_7654_() {
        return this.server;
    }

    /** getChunkSource */
    public ServerChunkCache m_7726_() {
        return this.chunkSource;
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return this.f_8546_;
    }

    @Override
    public LevelEntityGetter<Entity> m_142646_() {
        return this.f_143244_.m_157567_();
    }

    /** getAllEntities */
    public Iterable<Entity> m_8583_() {
        return this.m_142646_().m_142273_();
    }

    /** getEntity: also Forge part entities */
    @Override
    public Entity m_6815_(int id) {
        Entity entity = super.m_6815_(id);
        return entity != null ? entity : this.f_143247_.get(id);
    }

    /** addFreshEntity: through the entity manager (EntityJoinLevelEvent may keep it out). */
    @Override
    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_()) {
            System.err.println("Tried to add entity " + entity + " but it was marked as removed already");
            return false;
        }
        return this.f_143244_.m_157533_(entity);
    }

    /** addNewPlayer */
    public void m_8834_(ServerPlayer player) {
        // Goes straight to the entity manager; vanilla first discards any entity that already has
        // the player's UUID.
        this.f_143244_.m_157533_(player);
    }

    /** updateSleepingPlayerList */
    public void m_8878_() {
        this.activePlayers = (int) this.f_8546_.stream().filter(p -> !p.m_5833_()).count();
    }

    /** tick */
    public void m_8793_(BooleanSupplier haveTime) {
        this.setGameTime(this.m_46467_() + 1);
        this.f_143243_.m_156910_(entity -> {
            // A rider is skipped even when its vehicle is removed or no longer carries it; vanilla
            // makes such a rider stop riding and then ticks it.
            if (!entity.m_213877_() && !entity.m_20159_()) this.guardEntityTick(this::m_8647_, entity);
        });
        this.chunkSource.m_201698_();
    }

    private void guardEntityTick(java.util.function.Consumer<Entity> tick, Entity entity) {
        try {
            tick.accept(entity);
        } catch (RuntimeException e) {
            System.err.println("Ticking entity " + entity + " failed");
            e.printStackTrace();
        }
    }

    /** tickNonPassenger */
    public void m_8647_(Entity entity) {
        entity.m_146867_();
        entity.f_19797_++;
        if (entity.canUpdate()) entity.m_8119_();
        for (Entity passenger : entity.m_20197_()) this.tickPassenger(entity, passenger);
    }

    private void tickPassenger(Entity vehicle, Entity passenger) {
        if (passenger.m_213877_() || passenger.m_20202_() != vehicle) {
            passenger.m_8127_();
        } else if (passenger instanceof Player || this.f_143243_.m_156914_(passenger)) {
            passenger.m_146867_();
            passenger.f_19797_++;
            if (passenger.canUpdate()) passenger.m_6083_();
            for (Entity next : passenger.m_20197_()) this.tickPassenger(passenger, next);
        }
    }

    private void sendToPlayersNear(Player except, double x, double y, double z, double range, Packet<?> packet) {
        for (ServerPlayer player : this.f_8546_) {
            if (player != except && player.m_20275_(x, y, z) < range * range) player.f_8906_.m_9829_(packet);
        }
    }

    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.sendToPlayersNear(except, x, y, z, volume > 1.0F ? 16.0F * volume : 16.0D,
                new ClientboundSoundPacket(sound, source, x, y, z, volume, pitch, this.f_46441_.m_188505_()));
    }

    /** sendParticles: to players within 32 blocks; the number of players it was sent to. */
    public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        return this.sendParticles(options, false, x, y, z, count, xDist, yDist, zDist, speed);
    }

    /** sendParticles with force: forced particles reach players within 512 blocks. */
    public int sendParticles(ParticleOptions options, boolean force, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        ClientboundLevelParticlesPacket packet = new ClientboundLevelParticlesPacket(options, force, x, y, z, (float) xDist, (float) yDist, (float) zDist, (float) speed, count);
        int sent = 0;
        double range = force ? 512.0D : 32.0D;
        for (ServerPlayer player : this.f_8546_) {
            if (player.m_20275_(x, y, z) < range * range) {
                player.f_8906_.m_9829_(packet);
                sent++;
            }
        }
        return sent;
    }

    @Override
    public void m_7605_(Entity entity, byte event) {
        this.chunkSource.f_8325_.m_140333_(entity, new ClientboundEntityEventPacket(entity.m_19879_(), event));
    }

    /** setBlock: the change is sent to every player. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (!super.m_7731_(pos, state, flags)) return false;
        ClientboundBlockUpdatePacket packet = new ClientboundBlockUpdatePacket(pos, state);
        // Sent at once to every player in the level; vanilla sends block changes only to players
        // tracking the chunk, batched at the chunk tick.
        for (ServerPlayer player : this.f_8546_) player.f_8906_.m_9829_(packet);
        return true;
    }

    final class EntityCallbacks implements LevelCallback<Entity> {
        public void m_141989_(Entity entity) {
        }

        public void m_141986_(Entity entity) {
            ServerLevel.this.m_6188_().m_83420_(entity);
        }

        public void m_141987_(Entity entity) {
            ServerLevel.this.f_143243_.m_156908_(entity);
        }

        public void m_141983_(Entity entity) {
            ServerLevel.this.f_143243_.m_156912_(entity);
        }

        public void m_141985_(Entity entity) {
            ServerLevel.this.chunkSource.m_8463_(entity);
            if (entity instanceof ServerPlayer player) {
                ServerLevel.this.f_8546_.add(player);
                ServerLevel.this.m_8878_();
            }
            if (entity instanceof Mob mob) {
                if (ServerLevel.this.f_200893_) {
                    Util.m_200890_("onTrackingStart called during navigation iteration", new IllegalStateException("onTrackingStart called during navigation iteration"));
                }
                ServerLevel.this.f_143246_.add(mob);
            }
            if (entity.isMultipartEntity()) {
                for (PartEntity<?> part : entity.getParts()) ServerLevel.this.f_143247_.put(part.m_19879_(), part);
            }
            entity.m_213651_((listener, level) -> listener.m_223641_(level));
            entity.onAddedToWorld();
        }

        public void m_141981_(Entity entity) {
            ServerLevel.this.chunkSource.m_8443_(entity);
            if (entity instanceof ServerPlayer player) {
                ServerLevel.this.f_8546_.remove(player);
                ServerLevel.this.m_8878_();
            }
            if (entity instanceof Mob mob) {
                if (ServerLevel.this.f_200893_) {
                    Util.m_200890_("onTrackingStart called during navigation iteration", new IllegalStateException("onTrackingStart called during navigation iteration"));
                }
                ServerLevel.this.f_143246_.remove(mob);
            }
            if (entity.isMultipartEntity()) {
                for (PartEntity<?> part : entity.getParts()) ServerLevel.this.f_143247_.remove(part.m_19879_());
            }
            entity.m_213651_(DynamicGameEventListener::m_223634_);
            entity.onRemovedFromWorld();
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, ServerLevel.this));
        }

        /**
         * Empty here; vanilla moves the entity's dynamic game-event listeners to its new section.
         */
        public void m_214006_(Entity entity) {
        }
    }
}
