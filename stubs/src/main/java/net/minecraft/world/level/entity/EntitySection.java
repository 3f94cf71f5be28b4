// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.EntitySection (not Mojang's code): the entities
// whose block position lies in one 16x16x16 section, kept in a ClassInstanceMultiMap.
package net.minecraft.world.level.entity;

import java.util.function.Consumer;

import net.minecraft.util.ClassInstanceMultiMap;
import net.minecraft.world.phys.AABB;

public class EntitySection<T extends EntityAccess> {
    /** storage */
    public ClassInstanceMultiMap<T> f_156827_;

    public EntitySection(Class<T> entityClass) {
        this.f_156827_ = new ClassInstanceMultiMap<>(entityClass);
    }

    /** add */
    public void m_188346_(T entity) {
        this.f_156827_.add(entity);
    }

    /** remove */
    public boolean m_188355_(T entity) {
        return this.f_156827_.remove(entity);
    }

    /** Every entity of the class whose box intersects the given one. */
    public <U extends T> void getEntities(Class<U> type, AABB box, Consumer<? super U> consumer) {
        for (U entity : this.f_156827_.m_13533_(type)) {
            if (entity.m_20191_().m_82381_(box)) consumer.accept(entity);
        }
    }

    /** isEmpty */
    public boolean m_156833_() {
        return this.f_156827_.isEmpty();
    }
}
