/*
 * Removes an entity from a level by editing that level's section managers, lookup tables and
 * trackers directly. deleteEntity sets a removal reason, handles the entity and its passengers,
 * then runs the server path, which acts only on a ServerLevel, and the client path, which acts
 * only on a ClientLevel, so one call serves either side. Each path takes the entity out of its
 * section's class map, the level's id lookup and the manager's uuid and id maps, then runs that
 * side's tracking-end steps. onRemoved decides whether the removal hook and EntityLeaveLevelEvent
 * fire and, on the server, how watching players are told.
 */
package selnonor.omnimobs.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.SectionPos;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ChunkMap;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerPlayerConnection;
import net.minecraft.util.ClassInstanceMultiMap;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.entity.EntitySection;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;
import net.minecraft.world.level.entity.TransientEntitySectionManager;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public class EntityRemovalUtil {

    public static void deleteEntity(Entity entity, Level level, boolean onRemoved) {
        try {
            // A reason that is already set is kept; only a missing one becomes DISCARDED, so the
            // m_146965_ check below tests either the earlier reason or this default.
            if (entity.f_146795_ == null) {
                entity.f_146795_ = Entity.RemovalReason.DISCARDED;
            }

            if (entity.f_146795_.m_146965_()) {
                entity.m_8127_();
            }

            // Every entity in m_20197_ gets m_8127_ as well, whatever the reason's flag says.
            entity.m_20197_().forEach(Entity::m_8127_);

            deleteFromPersistentManager(entity, level, onRemoved);
            deleteFromTransientManager(entity, level, onRemoved);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void deleteFromTransientManager(Entity entity, Level level, boolean onRemoved) {
        if (level instanceof ClientLevel clientLevel) {
            TransientEntitySectionManager<Entity> manager = clientLevel.f_171631_;
            // The section is found from the entity's current block position; if none exists there,
            // the client path stops before any table is touched.
            EntitySection<Entity> section = manager.f_157638_.m_156895_(SectionPos.m_175568_(entity.m_20183_()));

            if (section == null) {
                return;
            }

            removeEntityFromSection(entity, section.f_156827_);

            clientLevel.f_171630_.m_156907_();
            clientLevel.f_171630_.f_156903_.remove(entity.m_19879_());
            clientLevelOnTrackingEnd(entity, clientLevel, onRemoved);
            manager.f_157637_.f_156808_.remove(entity.m_20148_());
            manager.f_157637_.f_156807_.remove(entity.m_19879_());
            entity.f_146801_ = EntityInLevelCallback.f_156799_;

            manager.m_157648_(SectionPos.m_175568_(entity.m_20183_()), section);
        }
    }

    private static void deleteFromPersistentManager(Entity entity, Level level, boolean onRemoved) {
        if (level instanceof ServerLevel serverLevel) {
            PersistentEntitySectionManager<Entity> manager = serverLevel.f_143244_;
            // The same position-based lookup as on the client; a missing section means nothing on
            // the server changes, including trackers and boss bars.
            EntitySection<Entity> section = manager.f_157495_.m_156895_(SectionPos.m_175568_(entity.m_20183_()));

            if (section == null) {
                return;
            }

            removeEntityFromSection(entity, section.f_156827_);

            serverLevel.f_143243_.m_156907_();
            serverLevel.f_143243_.f_156903_.remove(entity.m_19879_());
            serverLevelOnTrackingEnd(entity, serverLevel, onRemoved);
            manager.f_157494_.f_156808_.remove(entity.m_20148_());
            manager.f_157494_.f_156807_.remove(entity.m_19879_());
            // The server path also clears the entity from m_6188_ and from f_157491_, which the
            // client path has no counterpart for.
            serverLevel.m_6188_().m_83420_(entity);
            manager.f_157491_.remove(entity.m_20148_());
            entity.f_146801_ = EntityInLevelCallback.f_156799_;

            manager.m_157509_(SectionPos.m_175568_(entity.m_20183_()), section);
        }
    }

    public static void clearBossbars(Entity entity) {
        // For each field ClassUtil.getAllDeclaredFields returns, an instance field that holds a
        // ServerBossEvent gets m_7706_; a field that cannot be read is skipped silently.
        for (Field f : ClassUtil.getAllDeclaredFields(entity.getClass())) {
            try {
                f.setAccessible(true);
                // Any static field is skipped, final or not: a shared boss bar is not this entity's.
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                if ((f.get(entity)) instanceof ServerBossEvent bossEvent) {
                    bossEvent.m_7706_();
                }
            } catch (IllegalAccessException ignore) {
            }
        }
    }

    public static <T> void removeEntityFromSection(Entity entity, ClassInstanceMultiMap<T> multiMap) {
        boolean removed = false;
        // The entity is taken out of the list under every key class it is an instance of, so an
        // entity filed under both Entity and Mob keys leaves both lists.
        Iterator<?> iterator = multiMap.f_13527_.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Class<?>, List<T>> entry = (Map.Entry<Class<?>, List<T>>) iterator.next();
            if (entry.getKey().isInstance(entity)) {
                List<T> list = entry.getValue();
                removed |= list.remove(entity);
            }
        }
    }

    public static void clientLevelOnTrackingEnd(Entity entity, ClientLevel level, boolean onRemoved) {
        entity.m_19877_();
        // The entity leaves f_104566_ whether or not onRemoved is set; only the hook and event
        // below depend on it.
        level.f_104566_.remove(entity);
        if (onRemoved) {
            entity.onRemovedFromWorld();
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, level));
        }
        // Part ids are dropped from partEntities for any multipart entity, independent of
        // onRemoved.
        if (entity.isMultipartEntity()) {
            for (PartEntity<?> part : entity.getParts()) {
                level.partEntities.remove(part.m_19879_());
            }
        }
    }

    public static void serverLevelOnTrackingEnd(Entity entity, ServerLevel level, boolean onRemoved) {
        chunkMapRemoveEntity(entity, level.m_7726_().f_8325_, onRemoved);
        if (entity instanceof ServerPlayer serverplayer) {
            level.f_8546_.remove(serverplayer);
            level.m_8878_();
        }
        if (entity instanceof Mob mob) {
            // When f_200893_ is set the problem is only reported through Util; the mob is still
            // removed from f_143246_.
            if (level.f_200893_) {
                Util.m_200890_("onTrackingStart called during navigation iteration", new IllegalStateException("onTrackingStart called during navigation iteration"));
            }
            level.f_143246_.remove(mob);
        }
        if (entity.isMultipartEntity()) {
            for (PartEntity<?> part : entity.getParts()) {
                level.f_143247_.remove(part.m_19879_());
            }
        }
        // This runs after the chunk map, player and mob steps, and the leave event fires last.
        entity.m_213651_(DynamicGameEventListener::m_223634_);
        if (onRemoved) {
            entity.onRemovedFromWorld();
            MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, level));
        }
    }

    public static void chunkMapRemoveEntity(Entity entity, ChunkMap chunkMap, boolean stopSeenByPlayer) {
        // For a player, every other tracker first gets m_140485_ with that player, before the
        // player's own tracker is taken out of f_140150_.
        if (entity instanceof ServerPlayer serverplayer) {
            chunkMap.m_140192_(serverplayer, false);
            for (ChunkMap.TrackedEntity otherTracker : chunkMap.f_140150_.values()) {
                otherTracker.m_140485_(serverplayer);
            }
        }
        // remove returns null when the entity had no tracker; then nothing is broadcast, but boss
        // bars are still cleared.
        ChunkMap.TrackedEntity tracker = chunkMap.f_140150_.remove(entity.m_19879_());
        if (tracker != null) {
            broadcastRemove(tracker, stopSeenByPlayer);
        }
        clearBossbars(entity);
    }

    public static void broadcastRemove(ChunkMap.TrackedEntity tracker, boolean stopSeenByPlayer) {
        // With stopSeenByPlayer true, each watching connection's player is passed to
        // tracker.f_140471_.m_8534_; with false, a ClientboundRemoveEntitiesPacket carrying the
        // entity id goes straight onto that connection.
        for (ServerPlayerConnection serverplayerconnection : tracker.f_140475_) {
            if (stopSeenByPlayer) {
                tracker.f_140471_.m_8534_(serverplayerconnection.m_142253_());
            } else {
                serverplayerconnection.m_142253_().f_8906_.m_9829_(new ClientboundRemoveEntitiesPacket(tracker.f_140471_.f_8510_.m_19879_()));
            }
        }
    }

}
