// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.EntitySectionStorage (not Mojang's code): the
// level's entity sections by packed SectionPos, and box queries over the sections a box touches.
package net.minecraft.world.level.entity;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.core.SectionPos;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.AABB;

public class EntitySectionStorage<T extends EntityAccess> {
    /** entityClass */
    public Class<T> f_156851_;
    /** sections */
    public Long2ObjectMap<EntitySection<T>> f_156852_ = new Long2ObjectOpenHashMap<>();

    public EntitySectionStorage(Class<T> entityClass) {
        this.f_156851_ = entityClass;
    }

    /** getSection: null when the section holds no entity */
    public EntitySection<T> m_156895_(long key) {
        return this.f_156852_.get(key);
    }

    /** getOrCreateSection */
    public EntitySection<T> m_156893_(long key) {
        return this.f_156852_.computeIfAbsent(key, k -> new EntitySection<>(this.f_156851_));
    }

    /** remove */
    public void m_156896_(long key) {
        this.f_156852_.remove(key);
    }

    /**
     * Entities of the class whose box intersects the given box, from every section within 2 blocks of it (an entity
     * is filed by its block position, so its box can stick out of its section).
     */
    public <U extends T> void getEntities(Class<U> type, AABB box, Consumer<? super U> consumer) {
        int x0 = SectionPos.m_123171_(Mth.m_14107_(box.f_82288_ - 2.0D)), x1 = SectionPos.m_123171_(Mth.m_14107_(box.f_82291_ + 2.0D));
        int y0 = SectionPos.m_123171_(Mth.m_14107_(box.f_82289_ - 4.0D)), y1 = SectionPos.m_123171_(Mth.m_14107_(box.f_82292_));
        int z0 = SectionPos.m_123171_(Mth.m_14107_(box.f_82290_ - 2.0D)), z1 = SectionPos.m_123171_(Mth.m_14107_(box.f_82293_ + 2.0D));
        for (Long2ObjectMap.Entry<EntitySection<T>> entry : new ArrayList<>(this.f_156852_.long2ObjectEntrySet())) {
            long key = entry.getLongKey();
            int x = SectionPos.m_123213_(key), y = SectionPos.m_123225_(key), z = SectionPos.m_123230_(key);
            if (x >= x0 && x <= x1 && y >= y0 && y <= y1 && z >= z0 && z <= z1) entry.getValue().getEntities(type, box, consumer);
        }
    }
}
