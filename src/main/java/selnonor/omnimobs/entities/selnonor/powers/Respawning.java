/*
 * Keeps a static list of respawn-capable entities and, each time tick is called, puts back any
 * that have left their level, at their old position. add skips duplicates and client-side
 * entities. respawnEntity drops entries it can never restore. unload empties the list.
 */
package selnonor.omnimobs.entities.selnonor.powers;

import selnonor.omnimobs.entities.anticheat.AccessChecker;
import selnonor.omnimobs.entities.anticheat.ProtectedArrayList;
import selnonor.omnimobs.util.EntityUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class Respawning {
    private static final ProtectedArrayList<IRespawningEntity> RESPAWNING_ENTITIES = new ProtectedArrayList<>();
    
    public static void tick() {
        // Walks backwards because respawnEntity can remove the current entry, which would
        // otherwise skip the next one.
        for (int i = RESPAWNING_ENTITIES.size() - 1; i >= 0; i--) {
            IRespawningEntity respawningEntity = RESPAWNING_ENTITIES.get(i);
            respawnEntity(respawningEntity);
        }
    }

    public static void respawnEntity(IRespawningEntity respawningEntity) {
        if (respawningEntity instanceof Entity entity) {
            // Client-side entries are dropped rather than respawned.
            if (entity.m_9236_().m_5776_()) {
                AccessChecker.performPrivilegedAction(() -> remove(respawningEntity));
                return;
            }

            // While there is no old position, or the entity is still among the level's entities,
            // the entry simply waits for later ticks.
            if (respawningEntity.getOldPos() == null || EntityUtil.getAllEntities(entity.m_9236_()).contains(entity)) {
                return;
            }

            // The block holding the old position: -0.5 is in block -1.
            BlockPos pos = new BlockPos(BlockPos.m_274561_(respawningEntity.getOldPos().f_82479_, respawningEntity.getOldPos().f_82480_, respawningEntity.getOldPos().f_82481_));
            // If either check on the old block fails, the entry is dropped for good instead of
            // being retried.
            if (!entity.m_9236_().m_46749_(pos) || !entity.m_9236_().m_6857_().m_61937_(pos)) {
                AccessChecker.performPrivilegedAction(() -> remove(respawningEntity));
                return;
            }

            // An entity still known to the level's entity storage, by m_20148_ or by m_19879_, is
            // dropped from the list rather than added a second time.
            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                if (serverLevel.f_143244_.f_157491_.contains(entity.m_20148_())) {
                    AccessChecker.performPrivilegedAction(() -> remove(respawningEntity));
                    return;
                }

                if (serverLevel.f_143244_.f_157494_.f_156807_.containsKey(entity.m_19879_())) {
                    AccessChecker.performPrivilegedAction(() -> remove(respawningEntity));
                    return;
                }
            }

            entity.f_146795_ = null; // Clear the removal reason so the entity can be re-added.
            // The position is set before re-adding, so the entity reappears at its old spot.
            entity.m_146884_(respawningEntity.getOldPos());

            // The second attempt is not caught, so a repeated failure escapes to tick's caller.
            try {
                EntityUtil.forceAddEntity(entity, entity.m_9236_());
            } catch (Exception e) {
                // Retry once if adding failed.
                EntityUtil.forceAddEntity(entity, entity.m_9236_());
            }
        }
    }

    public static void unload() {
        AccessChecker.performPrivilegedAction(RESPAWNING_ENTITIES::clear);
    }

    /**
     * The duplicate check keeps each entity in the list at most once. Implementations that are not
     * entities are still added, and respawnEntity later ignores them.
     */
    public static void add(IRespawningEntity respawningEntity) {
        if (RESPAWNING_ENTITIES.contains(respawningEntity)) {
            return;
        }

        if (respawningEntity instanceof Entity entity) {
            if (entity.m_9236_().m_5776_()) {
                return;
            }
        }

        RESPAWNING_ENTITIES.add(respawningEntity);
    }

    public static void remove(IRespawningEntity respawningEntity) {
        RESPAWNING_ENTITIES.remove(respawningEntity);
    }
}
