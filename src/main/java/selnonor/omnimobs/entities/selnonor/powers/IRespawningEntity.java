/*
 * Saves and restores the position an entity returns to, as three numbers under fixed tag keys;
 * loadData reads the same keys that saveData writes, in the same order, so overriding a key getter
 * changes both directions at once.
 */
package selnonor.omnimobs.entities.selnonor.powers;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.phys.Vec3;

public interface IRespawningEntity {
    String SAVE_DATA_BASE = "omnimobs" + "_respawning_old_position_";
    String SAVE_DATA_X = SAVE_DATA_BASE + "x";
    String SAVE_DATA_Y = SAVE_DATA_BASE + "y";
    String SAVE_DATA_Z = SAVE_DATA_BASE + "z";

    Vec3 getOldPos();

    default String getSaveDataX() {
        return SAVE_DATA_X;
    }

    default String getSaveDataY() {
        return SAVE_DATA_Y;
    }

    default String getSaveDataZ() {
        return SAVE_DATA_Z;
    }

    /**
     * getOldPos is read once per key, so each component comes from the vector as it is at that
     * moment.
     */
    default void saveData(CompoundTag compoundTag) {
        compoundTag.m_128347_(getSaveDataX(), getOldPos().f_82479_);
        compoundTag.m_128347_(getSaveDataY(), getOldPos().f_82480_);
        compoundTag.m_128347_(getSaveDataZ(), getOldPos().f_82481_);
    }

    default Vec3 loadData(CompoundTag compoundTag) {
        return new Vec3(compoundTag.m_128459_(getSaveDataX()), compoundTag.m_128459_(getSaveDataY()), compoundTag.m_128459_(getSaveDataZ()));
    }
}
