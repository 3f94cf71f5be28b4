// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.LevelEntityGetter (not Mojang's code): a level's
// view of its visible entities.
package net.minecraft.world.level.entity;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.world.phys.AABB;

public interface LevelEntityGetter<T extends EntityAccess> {
    /** get by id */
    T m_142597_(int id);

    /** get by UUID */
    T m_142694_(UUID uuid);

    /** getAll */
    Iterable<T> m_142273_();

    /** Entities of the class whose box intersects the given one. */
    <U extends T> void getOfClass(Class<U> type, AABB box, Consumer<? super U> consumer);
}
