/*
 * Reads and writes one float per LivingEntity, a health delta kept in synched entity data under
 * DATA_MODIFY_GET_HEALTH_DELTA. Every method catches any exception, logs its message, and then
 * does nothing or returns 0 or false, so callers never see a failure. The accessor is a public
 * static field with no value set here, so it has to be assigned before any of these methods is
 * used.
 */
package selnonor.omnimobs.util;

import selnonor.omnimobs.OmniMobs;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.LivingEntity;

public class GetHealthModifyUtil {

    public static EntityDataAccessor<Float> DATA_MODIFY_GET_HEALTH_DELTA;

    public static void setHealthDelta(LivingEntity entity, float value) {
        try {
            EntityUtil.forceSetEntityData(entity.m_20088_(), DATA_MODIFY_GET_HEALTH_DELTA, value);
        } catch (Exception e) {
            OmniMobs.logErr(e.getMessage());
        }
    }

    public static void addHealthDelta(LivingEntity entity, float value) {
        try {
            // This reads and then writes with no locking; a delta of 2 plus 3 stores 5, and errors
            // in the write are logged inside setHealthDelta, so this catch only sees a failed
            // read.
            setHealthDelta(entity, entity.m_20088_().m_135370_(DATA_MODIFY_GET_HEALTH_DELTA) + value);
        } catch (Exception e) {
            OmniMobs.logErr(e.getMessage());
        }
    }

    public static float resetHealthDelta(LivingEntity entity) {
        try {
            float healthDelta = entity.m_20088_().m_135370_(DATA_MODIFY_GET_HEALTH_DELTA);
            // The value read before zeroing is returned, so two calls in a row give the delta and
            // then 0.
            EntityUtil.forceSetEntityData(entity.m_20088_(), DATA_MODIFY_GET_HEALTH_DELTA, 0f);
            return healthDelta;
        } catch (Exception e) {
            OmniMobs.logErr(e.getMessage());
        }
        return 0f;
    }

    public static float obtainHealthDelta(LivingEntity entity) {
        try {
            return entity.m_20088_().m_135370_(DATA_MODIFY_GET_HEALTH_DELTA);
        } catch (Exception e) {
            OmniMobs.logErr(e.getMessage());
        }
        return 0f;
    }

    public static boolean checkEntityDead(LivingEntity entity) {
        try {
            // A zero delta means not dead whatever the health is, and a failed read also gives 0
            // here, so only a non-zero delta lets m_21223_ at or below 0 count as dead.
            if (obtainHealthDelta(entity) == 0f) {
                return false;
            }
            return entity.m_21223_() <= 0;
        } catch (Exception e) {
            OmniMobs.logErr(e.getMessage());
        }
        return false;
    }
}
