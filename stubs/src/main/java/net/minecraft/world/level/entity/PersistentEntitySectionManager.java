// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.PersistentEntitySectionManager (not Mojang's
// code): the server level's entity storage. An added entity gets a Callback, goes into the section of its block
// position, the visible EntityLookup and the known UUIDs, and the level's callbacks start tracking and ticking it (the
// flat world is all loaded). Moving re-files it; removal undoes every step.
package net.minecraft.world.level.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class PersistentEntitySectionManager<T extends EntityAccess> {
    /** knownUuids */
    public Set<UUID> f_157491_ = new HashSet<>();
    /** callbacks */
    public LevelCallback<T> f_157492_;
    /** visibleEntityStorage */
    public EntityLookup<T> f_157494_ = new EntityLookup<>();
    /** sectionStorage */
    public EntitySectionStorage<T> f_157495_;
    /** entityGetter */
    public LevelEntityGetter<T> f_157496_;

    public PersistentEntitySectionManager(Class<T> entityClass, LevelCallback<T> callbacks) {
        this.f_157492_ = callbacks;
        this.f_157495_ = new EntitySectionStorage<>(entityClass);
        this.f_157496_ = new LevelEntityGetterAdapter<>(this.f_157494_, this.f_157495_);
    }

    /** addNewEntity: Forge posts EntityJoinLevelEvent first; a cancelled event keeps the entity out. */
    public boolean m_157533_(T entity) {
        if (entity instanceof Entity e && MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, e.m_9236_()))) {
            return false;
        }
        return this.addNewEntityWithoutEvent(entity);
    }

    /** Forge: adds without posting EntityJoinLevelEvent. False when the UUID is already known. */
    public boolean addNewEntityWithoutEvent(T entity) {
        if (!this.f_157491_.add(entity.m_20148_())) {
            System.err.println("UUID of added entity already exists: " + entity);
            return false;
        }
        long key = SectionPos.m_175568_(entity.m_20183_());
        EntitySection<T> section = this.f_157495_.m_156893_(key);
        section.m_188346_(entity);
        entity.m_141960_(new Callback(entity, key, section));
        this.f_157492_.m_141989_(entity);
        this.f_157494_.m_156814_(entity);
        this.f_157492_.m_141985_(entity);
        this.f_157492_.m_141987_(entity);
        return true;
    }

    /** removeSectionIfEmpty */
    public void m_157509_(long key, EntitySection<T> section) {
        if (section.m_156833_()) this.f_157495_.m_156896_(key);
    }

    /** getEntityGetter */
    public LevelEntityGetter<T> m_157567_() {
        return this.f_157496_;
    }

    /** close: every entity still stored is removed as unloaded with its chunk. */
    public void m_157565_() {
        List<T> all = new ArrayList<>();
        this.f_157494_.m_156811_().forEach(all::add);
        for (T entity : all) entity.m_142467_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
    }

    class Callback implements EntityInLevelCallback {
        private final T entity;
        private long currentSectionKey;
        private EntitySection<T> currentSection;

        Callback(T entity, long key, EntitySection<T> section) {
            this.entity = entity;
            this.currentSectionKey = key;
            this.currentSection = section;
        }

        public void m_142044_() {
            long key = SectionPos.m_175568_(this.entity.m_20183_());
            if (key != this.currentSectionKey) {
                if (!this.currentSection.m_188355_(this.entity)) System.err.println("Entity " + this.entity + " wasn't found in section " + SectionPos.m_123184_(this.currentSectionKey));
                PersistentEntitySectionManager.this.m_157509_(this.currentSectionKey, this.currentSection);
                this.currentSectionKey = key;
                this.currentSection = PersistentEntitySectionManager.this.f_157495_.m_156893_(key);
                this.currentSection.m_188346_(this.entity);
                PersistentEntitySectionManager.this.f_157492_.m_214006_(this.entity);
            }
        }

        public void m_142472_(Entity.RemovalReason reason) {
            if (!this.currentSection.m_188355_(this.entity)) System.err.println("Entity " + this.entity + " wasn't found in section " + SectionPos.m_123184_(this.currentSectionKey));
            PersistentEntitySectionManager.this.m_157509_(this.currentSectionKey, this.currentSection);
            PersistentEntitySectionManager.this.f_157492_.m_141983_(this.entity);
            PersistentEntitySectionManager.this.f_157492_.m_141981_(this.entity);
            PersistentEntitySectionManager.this.f_157494_.m_156822_(this.entity);
            if (reason.m_146965_()) PersistentEntitySectionManager.this.f_157492_.m_141986_(this.entity);
            PersistentEntitySectionManager.this.f_157491_.remove(this.entity.m_20148_());
            this.entity.m_141960_(EntityInLevelCallback.f_156799_);
        }
    }
}
