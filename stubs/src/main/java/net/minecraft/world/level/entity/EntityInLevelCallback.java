// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.EntityInLevelCallback (not Mojang's code): how an
// entity tells its level's storage that it moved or was removed. NULL is the callback of an entity in no level.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;

public interface EntityInLevelCallback {
    EntityInLevelCallback f_156799_ = new EntityInLevelCallback() {
        public void m_142044_() {
        }

        public void m_142472_(Entity.RemovalReason reason) {
        }
    };

    /** onMove */
    void m_142044_();

    /** onRemove */
    void m_142472_(Entity.RemovalReason reason);
}
