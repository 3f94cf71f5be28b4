// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.entity.EntityTickList (not Mojang's code): the entities
// a level ticks, by id. While forEach runs, changes go to a copy so the loop is not disturbed.
package net.minecraft.world.level.entity;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public class EntityTickList {
    /** active */
    public Int2ObjectMap<Entity> f_156903_ = new Int2ObjectLinkedOpenHashMap<>();
    /** passive */
    public Int2ObjectMap<Entity> f_156904_ = new Int2ObjectLinkedOpenHashMap<>();
    /** iterated */
    public Int2ObjectMap<Entity> f_156905_;

    /** ensureActiveIsNotIterated: during forEach, active becomes a fresh copy */
    public void m_156907_() {
        if (this.f_156905_ == this.f_156903_) {
            this.f_156904_.clear();
            for (Int2ObjectMap.Entry<Entity> entry : this.f_156903_.int2ObjectEntrySet()) {
                this.f_156904_.put(entry.getIntKey(), entry.getValue());
            }
            Int2ObjectMap<Entity> swap = this.f_156903_;
            this.f_156903_ = this.f_156904_;
            this.f_156904_ = swap;
        }
    }

    /** add */
    public void m_156908_(Entity entity) {
        this.m_156907_();
        this.f_156903_.put(entity.m_19879_(), entity);
    }

    /** remove */
    public void m_156912_(Entity entity) {
        this.m_156907_();
        this.f_156903_.remove(entity.m_19879_());
    }

    /** contains */
    public boolean m_156914_(Entity entity) {
        return this.f_156903_.containsKey(entity.m_19879_());
    }

    /** forEach */
    public void m_156910_(Consumer<Entity> action) {
        if (this.f_156905_ != null) throw new UnsupportedOperationException("Only one concurrent iteration supported");
        this.f_156905_ = this.f_156903_;
        try {
            for (Entity entity : this.f_156903_.values()) action.accept(entity);
        } finally {
            this.f_156905_ = null;
        }
    }
}
