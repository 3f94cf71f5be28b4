// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel (not Mojang's code): the client's copy
// of the world. Entities live in a TransientEntitySectionManager; its callbacks keep the ticking list, the player
// list and Forge's part-entity map, and post EntityLeaveLevelEvent. Entities tick like the game's client: old
// position saved, tick count raised, tick().
package net.minecraft.client.multiplayer;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.entity.LevelCallback;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.entity.TransientEntitySectionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public class ClientLevel extends Level {
    public final EntityTickList f_171630_ = new EntityTickList();
    public TransientEntitySectionManager<Entity> f_171631_ = new TransientEntitySectionManager<>(Entity.class, new EntityCallbacks());
    private final ClientPacketListener f_104561_;
    public final List<AbstractClientPlayer> f_104566_ = new ArrayList<>();
    public final Int2ObjectMap<PartEntity<?>> partEntities = new Int2ObjectOpenHashMap<>();

    public ClientLevel(ClientPacketListener connection, ResourceKey<Level> dimension) {
        super(dimension, true);
        this.f_104561_ = connection;
    }

    /** entitiesForRendering */
    public Iterable<Entity> m_104735_() {
        return this.m_142646_().m_142273_();
    }

    /** getEntities */
    @Override
    public LevelEntityGetter<Entity> m_142646_() {
        return this.f_171631_.m_157645_();
    }

    /** getEntity */
    @Override
    public Entity m_6815_(int id) {
        return this.m_142646_().m_142597_(id);
    }

    /** players */
    @Override
    public List<? extends Player> m_6907_() {
        return this.f_104566_;
    }

    /** tickEntities */
    public void m_104804_() {
        this.f_171630_.m_156910_(entity -> {
            if (!entity.m_213877_() && !entity.m_20159_()) {
                try {
                    entity.m_146867_();
                    entity.f_19797_++;
                    // Minecraft also honours canUpdate() and then ticks the entity's passengers;
                    // here passengers, skipped by the check above, never tick.
                    entity.m_8119_();
                } catch (RuntimeException e) {
                    System.err.println("Ticking client entity " + entity + " failed");
                    e.printStackTrace();
                }
            }
        });
    }

    /** Client game time advances by itself between the server's time updates. */
    public void tickTime() {
        // Minecraft also advances day time when the daylight rule is on; this stub does not.
        this.setGameTime(this.m_46467_() + 1);
    }

    /** addPlayer */
    public void m_104630_(int id, AbstractClientPlayer player) {
        this.addEntity(id, player);
    }

    /** putNonPlayerEntity */
    public void m_104627_(int id, Entity entity) {
        this.addEntity(id, entity);
    }

    private void addEntity(int id, Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
            return;
        }
        this.m_171642_(id, Entity.RemovalReason.DISCARDED);
        this.f_171631_.m_157652_(entity);
        entity.onAddedToWorld();
    }

    /** removeEntity */
    public void m_171642_(int id, Entity.RemovalReason reason) {
        Entity entity = this.m_6815_(id);
        if (entity != null) {
            // Minecraft also calls onClientRemoval() here; this stub does not.
            entity.m_142467_(reason);
        }
    }

    /** addParticle: made by the particle engine's provider for the type */
    @Override
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Minecraft routes this through the level renderer, which may drop particles by setting or
        // distance; here each one reaches the engine.
        Minecraft.m_91087_().f_91061_.m_107370_(options, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** The connection this level belongs to. */
    public ClientPacketListener connection() {
        return this.f_104561_;
    }

    final class EntityCallbacks implements LevelCallback<Entity> {
        public void m_141989_(Entity entity) {
        }

        public void m_141986_(Entity entity) {
        }

        public void m_141987_(Entity entity) {
            ClientLevel.this.f_171630_.m_156908_(entity);
        }

        public void m_141983_(Entity entity) {
            ClientLevel.this.f_171630_.m_156912_(entity);
        }

        public void m_141985_(Entity entity) {
            if (entity instanceof AbstractClientPlayer player) {
                ClientLevel.this.f_104566_.add(player);
            }
            if (entity.isMultipartEntity()) {
                for (PartEntity<?> part : entity.getParts()) {
                    ClientLevel.this.partEntities.put(part.m_19879_(), part);
                }
            }
        }

        public void m_141981_(Entity entity) {
            entity.m_19877_();
            ClientLevel.this.f_104566_.remove(entity);
            entity.onRemovedFromWorld();
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, ClientLevel.this));
            if (entity.isMultipartEntity()) {
                for (PartEntity<?> part : entity.getParts()) {
                    ClientLevel.this.partEntities.remove(part.m_19879_());
                }
            }
        }

        public void m_214006_(Entity entity) {
        }
    }
}
