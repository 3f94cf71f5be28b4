// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.LevelEntityGetterAdapter (not Mojang's code):
// answers lookups from the manager's EntityLookup and box queries from its section storage.
package net.minecraft.world.level.entity;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.world.phys.AABB;

public class LevelEntityGetterAdapter<T extends EntityAccess> implements LevelEntityGetter<T> {
    /** visibleEntities */
    public EntityLookup<T> f_156940_;
    /** sectionStorage */
    public EntitySectionStorage<T> f_156941_;

    public LevelEntityGetterAdapter(EntityLookup<T> visibleEntities, EntitySectionStorage<T> sectionStorage) {
        this.f_156940_ = visibleEntities;
        this.f_156941_ = sectionStorage;
    }

    public T m_142597_(int id) {
        return this.f_156940_.m_156812_(id);
    }

    public T m_142694_(UUID uuid) {
        return this.f_156940_.m_156819_(uuid);
    }

    public Iterable<T> m_142273_() {
        return this.f_156940_.m_156811_();
    }

    public <U extends T> void getOfClass(Class<U> type, AABB box, Consumer<? super U> consumer) {
        this.f_156941_.getEntities(type, box, consumer);
    }
}
