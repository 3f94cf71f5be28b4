// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.EntityAccess (not Mojang's code): what the entity
// storage needs from an entity.
package net.minecraft.world.level.entity;

import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface EntityAccess {
    int m_19879_();

    UUID m_20148_();

    BlockPos m_20183_();

    AABB m_20191_();

    /** setLevelCallback */
    void m_141960_(EntityInLevelCallback callback);

    /** getSelfAndPassengers */
    Stream<? extends EntityAccess> m_142429_();

    /** getPassengersAndSelf */
    Stream<? extends EntityAccess> m_142428_();

    /** setRemoved */
    void m_142467_(Entity.RemovalReason reason);

    /** shouldBeSaved */
    boolean m_142389_();

    /** isAlwaysTicking */
    boolean m_142391_();
}
