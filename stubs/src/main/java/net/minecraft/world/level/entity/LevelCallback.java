// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.LevelCallback (not Mojang's code): the level's
// hooks the entity managers call as an entity is created, starts/stops ticking and being tracked, or is destroyed.
package net.minecraft.world.level.entity;

public interface LevelCallback<T> {
    /** onCreated */
    void m_141989_(T entity);

    /** onDestroyed */
    void m_141986_(T entity);

    /** onTickingStart */
    void m_141987_(T entity);

    /** onTickingEnd */
    void m_141983_(T entity);

    /** onTrackingStart */
    void m_141985_(T entity);

    /** onTrackingEnd */
    void m_141981_(T entity);

    /** onSectionChange */
    void m_214006_(T entity);
}
