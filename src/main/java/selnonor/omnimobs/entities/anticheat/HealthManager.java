package selnonor.omnimobs.entities.anticheat;

import selnonor.omnimobs.entities.base.BossEntity;
import selnonor.omnimobs.network.PacketHandler;
import selnonor.omnimobs.network.S2CSyncBossHealth;

import java.util.Map;

/**
 * Keeps every BossEntity's health outside the vanilla synched data, so only the mod can change it.
 * Changes go through only inside AccessChecker.performPrivilegedAction.
 */
public class HealthManager {
    private static final ProtectedWeakHashMap<BossEntity, Float> HEALTH = new ProtectedWeakHashMap<>();

    public static void addEntity(BossEntity entity) {
        if (AccessChecker.checkAccess()) HEALTH.put(entity, entity.m_21233_());
    }

    /**
     * Stores the value, at most max health as vanilla's setHealth keeps it, and, on the server,
     * tells the clients.
     */
    public static void setHealth(BossEntity entity, float value) {
        if (!AccessChecker.checkAccess()) return;
        float health = Math.min(value, entity.m_21233_());
        HEALTH.put(entity, health);
        if (entity.m_9236_() != null && !entity.m_9236_().m_5776_()) PacketHandler.sendToClient(new S2CSyncBossHealth(health, entity.m_19879_()));
    }

    /**
     * Stores the value without telling anyone: for values that came from a packet or a save.
     */
    public static void updateHealth(BossEntity entity, float health) {
        HEALTH.put(entity, health);
    }

    /**
     * The stored health; an entity missing from the store counts as having max health.
     */
    public static float getHealth(BossEntity entity) {
        return HEALTH.getOrDefault(entity, entity.m_21233_());
    }

    /**
     * Alive: stored health above 0 (NaN is not).
     */
    public static boolean isAlive(BossEntity entity) {
        return getHealth(entity) > 0;
    }

    /**
     * Dead: the opposite of isAlive.
     */
    public static boolean isDead(BossEntity entity) {
        return !isAlive(entity);
    }

    public static Map<BossEntity, Float> getHealthHashMap() {
        return HEALTH;
    }
}
