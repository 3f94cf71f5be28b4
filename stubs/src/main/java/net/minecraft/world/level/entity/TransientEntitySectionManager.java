// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.TransientEntitySectionManager (not Mojang's code):
// the client level's entity storage: sections, an EntityLookup, and the level's callbacks (tracking and ticking
// start on add, end on removal).
package net.minecraft.world.level.entity;

import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.Entity;

/**
 * Files each entity under its section key and tells the level's callbacks. Unlike Minecraft, where
 * an entity ticks only in a ticking section or when always ticking, every added entity starts
 * tracking and ticking at once, and a move only re-files it without changing its ticking.
 */
public class TransientEntitySectionManager<T extends EntityAccess> {
    /** callbacks */
    public LevelCallback<T> f_157636_;
    /** entityStorage */
    public EntityLookup<T> f_157637_ = new EntityLookup<>();
    /** sectionStorage */
    public EntitySectionStorage<T> f_157638_;
    /** entityGetter */
    public LevelEntityGetter<T> f_157640_;

    public TransientEntitySectionManager(Class<T> entityClass, LevelCallback<T> callbacks) {
        this.f_157636_ = callbacks;
        this.f_157638_ = new EntitySectionStorage<>(entityClass);
        this.f_157640_ = new LevelEntityGetterAdapter<>(this.f_157637_, this.f_157638_);
    }

    /** getEntityGetter */
    public LevelEntityGetter<T> m_157645_() {
        return this.f_157640_;
    }

    /** addEntity */
    public void m_157652_(T entity) {
        this.f_157637_.m_156814_(entity);
        long key = SectionPos.m_175568_(entity.m_20183_());
        EntitySection<T> section = this.f_157638_.m_156893_(key);
        section.m_188346_(entity);
        entity.m_141960_(new Callback(entity, key, section));
        this.f_157636_.m_141985_(entity);
        this.f_157636_.m_141987_(entity);
    }

    /** removeSectionIfEmpty */
    public void m_157648_(long key, EntitySection<T> section) {
        if (section.m_156833_()) this.f_157638_.m_156896_(key);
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
                this.currentSection.m_188355_(this.entity);
                TransientEntitySectionManager.this.m_157648_(this.currentSectionKey, this.currentSection);
                this.currentSectionKey = key;
                this.currentSection = TransientEntitySectionManager.this.f_157638_.m_156893_(key);
                this.currentSection.m_188346_(this.entity);
                TransientEntitySectionManager.this.f_157636_.m_214006_(this.entity);
            }
        }

        public void m_142472_(Entity.RemovalReason reason) {
            this.currentSection.m_188355_(this.entity);
            TransientEntitySectionManager.this.m_157648_(this.currentSectionKey, this.currentSection);
            TransientEntitySectionManager.this.f_157636_.m_141983_(this.entity);
            TransientEntitySectionManager.this.f_157636_.m_141981_(this.entity);
            TransientEntitySectionManager.this.f_157637_.m_156822_(this.entity);
            this.entity.m_141960_(EntityInLevelCallback.f_156799_);
        }
    }
}
